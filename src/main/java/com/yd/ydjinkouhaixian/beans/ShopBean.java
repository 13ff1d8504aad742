/*
 * A shop: its name and the spec items that ShopAdapter shows after the name.
 */
package com.yd.ydjinkouhaixian.beans;

import java.util.ArrayList;

/**
 * A shop with its spec items.
 */
public class ShopBean {

	private String name;
	/**
	 * No initial list, so this is null until set. withItems then shows the name alone.
	 */
	private ArrayList<ShopChildBean> shopData;

	public String getName() {
		return name;
	}

	public ArrayList<ShopChildBean> getShopData() {
		return shopData;
	}

	public void setShopData(ArrayList<ShopChildBean> shopData) {
		this.shopData = shopData;
	}
}
