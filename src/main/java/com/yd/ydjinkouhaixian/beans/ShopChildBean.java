package com.yd.ydjinkouhaixian.beans;

/**
 * A spec item of a shop.
 */
public class ShopChildBean {

	private String name;

	public String getName() {
		return name;
	}
}
