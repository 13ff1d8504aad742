/*
 * Holds state shared by the whole app. onCreate publishes the instance in App, creates the
 * response cache in mMark over the cache directory, loads appid and token from "token_msg" and the
 * colour from "app_setting_msg", reads the access id and key from string resources, and makes a
 * StyleBean named after the app. The other fields are plain values that screens set and read
 * through App, such as the current user and password set by LoginActivity. Both statics are null
 * until onCreate runs.
 */
package com.yd.ydjinkouhaixian.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.yd.ydjinkouhaixian.R;
import com.yd.ydjinkouhaixian.beans.CustomerNavigationBean;
import com.yd.ydjinkouhaixian.beans.IndexBean;
import com.yd.ydjinkouhaixian.beans.StyleBean;
import com.yd.ydjinkouhaixian.beans.UserBean;
import com.yd.ydjinkouhaixian.tools.StringCache;

import java.util.ArrayList;

/**
 * The application: holds the signed-in user, the token and the home screen's shared state, and
 * the response cache that HttpInterface reads when there is no network.
 */
public class YidongApplication extends Application {

	/**
	 * Set in onCreate. getInstance returns this same reference.
	 */
	public static YidongApplication App;
	public static StringCache mMark;

	/**
	 * Fields that onCreate does not load stay null until their setters run. For example, old is
	 * set only after a successful login.
	 */
	private String appid, token, color, access_id, access_key, old, event_nid, prvo, quyu;
	private UserBean currentBean, pesernInfo;
	private StyleBean styleBean;
	private boolean one, two, three, four;
	private IndexBean indexOneBean, indexTwoBean, indexThreeBean, indexFourBean;
	private CustomerNavigationBean currentNavigation;
	private ArrayList<CustomerNavigationBean> navigationList;

	@Override
	public void onCreate() {
		super.onCreate();
		App = this;
		mMark = new StringCache(getCacheDir());
		SharedPreferences tokenSp = getSharedPreferences("token_msg", MODE_PRIVATE);
		// Missing keys give an empty string, so on a first run appid and token are both empty.
		appid = tokenSp.getString("appid", "");
		token = tokenSp.getString("token", "");
		// "#3F7FBF" is used when no colour has been saved.
		color = getSharedPreferences("app_setting_msg", MODE_PRIVATE).getString("appcColor", "#3F7FBF");
		access_id = getString(R.string.access_id);
		access_key = getString(R.string.access_key);
		styleBean = new StyleBean();
		// Only the name is set, so versionCode stays null.
		styleBean.setName(getString(R.string.app_name));
	}

	public static YidongApplication getInstance() {
		return App;
	}

	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public String getToken() {
		return token;
	}

	/**
	 * Changes only the value in memory. This class does not write the token back to preferences.
	 */
	public void setToken(String token) {
		this.token = token;
	}

	public String getColor() {
		return color;
	}

	public String getAccess_id() {
		return access_id;
	}

	public String getAccess_key() {
		return access_key;
	}

	public String getOld() {
		return old;
	}

	public void setOld(String old) {
		// Holds the trimmed password from the last successful login, in memory only.
		this.old = old;
	}

	public UserBean getCurrentBean() {
		return currentBean;
	}

	public void setCurrentBean(UserBean currentBean) {
		this.currentBean = currentBean;
	}

	public void setPesernInfo(UserBean pesernInfo) {
		this.pesernInfo = pesernInfo;
	}

	public StyleBean getStyleBean() {
		return styleBean;
	}

	public void setOne(boolean one) {
		this.one = one;
	}

	public void setTwo(boolean two) {
		this.two = two;
	}

	public void setThree(boolean three) {
		this.three = three;
	}

	public void setFour(boolean four) {
		this.four = four;
	}

	public void setIndexOneBean(IndexBean indexOneBean) {
		this.indexOneBean = indexOneBean;
	}

	public void setIndexTwoBean(IndexBean indexTwoBean) {
		this.indexTwoBean = indexTwoBean;
	}

	public void setIndexThreeBean(IndexBean indexThreeBean) {
		this.indexThreeBean = indexThreeBean;
	}

	public void setIndexFourBean(IndexBean indexFourBean) {
		this.indexFourBean = indexFourBean;
	}

	public void setCurrentNavigation(CustomerNavigationBean currentNavigation) {
		this.currentNavigation = currentNavigation;
	}

	public void setNavigationList(ArrayList<CustomerNavigationBean> navigationList) {
		this.navigationList = navigationList;
	}

	public void setEvent_nid(String event_nid) {
		this.event_nid = event_nid;
	}

	public String getPrvo() {
		return prvo;
	}

	public void setPrvo(String prvo) {
		this.prvo = prvo;
	}

	public String getQuyu() {
		return quyu;
	}

	public void setQuyu(String quyu) {
		this.quyu = quyu;
	}
}
