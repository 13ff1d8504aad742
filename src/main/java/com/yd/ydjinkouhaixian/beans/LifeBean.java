package com.yd.ydjinkouhaixian.beans;

/**
 * A life information item.
 */
public class LifeBean {

	private String title;

	public String getTitle() {
		return title;
	}
}
