/*
 * Lists life information items by title, one item_text row for each entry of lDatas. Callers fill
 * lDatas directly and then refresh the list.
 */
package com.yd.ydjinkouhaixian.adapter;

import android.content.Context;

import com.yd.ydjinkouhaixian.beans.LifeBean;

import java.util.ArrayList;
import java.util.List;

public class LifeAdapter extends TextListAdapter<LifeBean> {

	public ArrayList<LifeBean> lDatas = new ArrayList<LifeBean>();

	public LifeAdapter(Context context) {
		super(context);
	}

	@Override
	protected List<LifeBean> getDatas() {
		return lDatas;
	}

	@Override
	protected String getText(LifeBean bean) {
		return bean.getTitle();
	}
}
