/*
 * Lists life categories. Each row shows the category name, with its catalog item names on a second
 * line built by withItems from mDatas.
 */
package com.yd.ydjinkouhaixian.adapter;

import android.content.Context;

import com.yd.ydjinkouhaixian.beans.LifeCatBean;
import com.yd.ydjinkouhaixian.beans.LifeCatDetailBean;

import java.util.ArrayList;
import java.util.List;

public class CatAdapter extends TextListAdapter<LifeCatBean> {

	public ArrayList<LifeCatBean> mDatas = new ArrayList<LifeCatBean>();

	public CatAdapter(Context context) {
		super(context);
	}

	@Override
	protected List<LifeCatBean> getDatas() {
		return mDatas;
	}

	@Override
	protected String getText(LifeCatBean bean) {
		// Example: a category named "Food" with items "Tea" and "Rice" shows "Food\nTea Rice". A
		// null catBean shows just the name.
		return withItems(bean.getName(), bean.getCatBean(), LifeCatDetailBean::getName);
	}
}
