/*
 * Lists nearby services by name, one item_text row for each entry of SDatas. Callers fill SDatas
 * directly.
 */
package com.yd.ydjinkouhaixian.adapter;

import android.content.Context;

import com.yd.ydjinkouhaixian.beans.ServiceBean;

import java.util.ArrayList;
import java.util.List;

public class ZjjnAdapter3 extends TextListAdapter<ServiceBean> {

	public ArrayList<ServiceBean> SDatas = new ArrayList<ServiceBean>();

	public ZjjnAdapter3(Context context) {
		super(context);
	}

	@Override
	protected List<ServiceBean> getDatas() {
		return SDatas;
	}

	@Override
	protected String getText(ServiceBean bean) {
		return bean.getName();
	}
}
