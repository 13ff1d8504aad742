package com.yd.ydjinkouhaixian.beans;

/**
 * A catalog item of a life category.
 */
public class LifeCatDetailBean {

	private String name;

	public String getName() {
		return name;
	}
}
