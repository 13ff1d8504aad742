/*
 * A city name with its regions, as shown in RegionListAdapter.
 */
package com.yd.ydjinkouhaixian.beans;

import java.util.ArrayList;

/**
 * A city with its regions.
 */
public class AreaBean {

	private String name;
	/**
	 * Starts as an empty list, so RegionListAdapter can count children without a null check.
	 */
	private ArrayList<DiQuBean> regions = new ArrayList<DiQuBean>();

	public String getName() {
		return name;
	}

	public ArrayList<DiQuBean> getRegions() {
		return regions;
	}
}
