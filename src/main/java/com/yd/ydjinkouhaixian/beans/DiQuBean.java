package com.yd.ydjinkouhaixian.beans;

/**
 * A region of a city.
 */
public class DiQuBean {

	private String diqu;

	public String getDiqu() {
		return diqu;
	}

	public void setDiqu(String diqu) {
		this.diqu = diqu;
	}
}
