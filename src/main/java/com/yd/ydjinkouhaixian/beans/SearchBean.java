/*
 * Serializable so it can be passed as an Intent extra, as SearchNewsDetailActivity reads it. One
 * class serves ads, search results and news.
 */
package com.yd.ydjinkouhaixian.beans;

import java.io.Serializable;

/**
 * An ad, search result or news item.
 */
public class SearchBean implements Serializable {

	private String id_N;
	private String title;
	private String imgurl;
	private String content;

	public String getId_N() {
		return id_N;
	}

	public String getTitle() {
		return title;
	}

	public String getImgurl() {
		return imgurl;
	}

	public String getContent() {
		return content;
	}
}
