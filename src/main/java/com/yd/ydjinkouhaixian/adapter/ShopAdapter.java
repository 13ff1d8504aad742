/*
 * Lists shops. Each row shows the shop name, with its spec item names on the next line, from
 * ShopDatas, which ShopDetailActivity fills and refreshes.
 */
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
		// A shop with a null or empty shopData list shows only its name.
		return withItems(bean.getName(), bean.getShopData(), ShopChildBean::getName);
	}
}
