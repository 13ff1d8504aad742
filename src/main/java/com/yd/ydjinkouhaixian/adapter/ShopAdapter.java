package com.yd.ydjinkouhaixian.adapter;

import android.content.Context;

import com.yd.ydjinkouhaixian.beans.ShopBean;
import com.yd.ydjinkouhaixian.beans.ShopChildBean;

import java.util.ArrayList;
import java.util.List;

public class ShopAdapter extends TextListAdapter<ShopBean> {

	public ArrayList<ShopBean> ShopDatas = new ArrayList<ShopBean>();

	public ShopAdapter(Context context) {
		super(context);
	}

	@Override
	protected List<ShopBean> getDatas() {
		return ShopDatas;
	}

	@Override
	protected String getText(ShopBean bean) {
		// the shop's name, then its spec items
		StringBuilder text = new StringBuilder(bean.getName());
		if (bean.getShopData() != null) {
			for (ShopChildBean item : bean.getShopData()) {
				text.append(item == bean.getShopData().get(0) ? "\n" : " ").append(item.getName());
			}
		}
		return text.toString();
	}
}
