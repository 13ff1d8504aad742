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
		// the category's name, then its catalog items
		StringBuilder text = new StringBuilder(bean.getName());
		if (bean.getCatBean() != null) {
			for (LifeCatDetailBean item : bean.getCatBean()) {
				text.append(item == bean.getCatBean().get(0) ? "\n" : " ").append(item.getName());
			}
		}
		return text.toString();
	}
}
