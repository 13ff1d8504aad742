/*
 * The user parsed from the login reply and stored as App's current user. IndividualCenterActivity
 * shows its truename.
 */
package com.yd.ydjinkouhaixian.beans;

/**
 * The signed-in user.
 */
public class UserBean {

	private String uid;
	private String ukey;
	private String truename;

	public String getUid() {
		return uid;
	}

	public String getUkey() {
		return ukey;
	}

	public String getTruename() {
		return truename;
	}

	public void setTruename(String truename) {
		this.truename = truename;
	}
}
