package com.yd.ydjinkouhaixian.activity;

import com.yd.ydjinkouhaixian.model.BaseActivity;

/** Another home template; this build does not carry it. */
public abstract class Lindex3Activity extends BaseActivity {}
