package com.yd.ydjinkouhaixian.beans;

import java.util.ArrayList;

/**
 * A navigation entry of the home screen with its module items.
 */
public class IndexBean {

	private String name;
	private ArrayList<CustomerNavigationBean> customerData;

	public String getName() {
		return name;
	}

	public void setCustomerData(ArrayList<CustomerNavigationBean> customerData) {
		this.customerData = customerData;
	}
}
