package com.yd.ydjinkouhaixian.beans;

/**
 * A nearby service.
 */
public class ServiceBean {

	private String name;

	public String getName() {
		return name;
	}
}
