package com.yd.ydjinkouhaixian.beans;

/**
 * The app's style: its name and version code.
 */
public class StyleBean {

	private String name;
	private String versionCode;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getVersionCode() {
		return versionCode;
	}
}
