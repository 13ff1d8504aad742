/*
 * A life category: its name and its catalog items, which CatAdapter shows after the name.
 */
package com.yd.ydjinkouhaixian.beans;

import java.util.ArrayList;

/**
 * A life category with its catalog items.
 */
public class LifeCatBean {

	private String name;
	/**
	 * No initial list, so this is null until set. withItems treats null as no items.
	 */
	private ArrayList<LifeCatDetailBean> catBean;

	public String getName() {
		return name;
	}

	public ArrayList<LifeCatDetailBean> getCatBean() {
		return catBean;
	}

	public void setCatBean(ArrayList<LifeCatDetailBean> catBean) {
		this.catBean = catBean;
	}
}
