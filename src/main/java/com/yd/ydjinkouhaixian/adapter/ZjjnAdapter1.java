/*
 * Lists home navigation entries by name, one item_text row for each entry of mDatas. Callers fill
 * mDatas directly.
 */
package com.yd.ydjinkouhaixian.adapter;

import android.content.Context;

import com.yd.ydjinkouhaixian.beans.IndexBean;

import java.util.ArrayList;
import java.util.List;

public class ZjjnAdapter1 extends TextListAdapter<IndexBean> {

	public ArrayList<IndexBean> mDatas = new ArrayList<IndexBean>();

	public ZjjnAdapter1(Context context) {
		super(context);
	}

	@Override
	protected List<IndexBean> getDatas() {
		return mDatas;
	}

	@Override
	protected String getText(IndexBean bean) {
		return bean.getName();
	}
}
