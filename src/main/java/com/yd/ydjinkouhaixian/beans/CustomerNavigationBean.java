package com.yd.ydjinkouhaixian.beans;

import java.io.Serializable;

/**
 * A module item of a navigation entry.
 */
public class CustomerNavigationBean implements Serializable {

	private String id_N;
	private String name;

	public String getId_N() {
		return id_N;
	}

	public String getName() {
		return name;
	}
}
