package com.yd.ydjinkouhaixian.tools;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class HttpUtil {

	/** The pairs as an encoded query string: k=v&k2=v2 (null values as empty). */
	public static String encode(List<BasicNameValuePair> pairs) {
		StringBuilder sb = new StringBuilder();
		try {
			for (BasicNameValuePair pair : pairs) {
				if (sb.length() > 0) {
					sb.append('&');
				}
				String value = pair.getValue() == null ? "" : pair.getValue();
				sb.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
			}
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
		return sb.toString();
	}

	/** The url with the pairs as its query: url?k=v&... */
	public static String processUrl(String url, List<BasicNameValuePair> pairs) {
		return url + "?" + encode(pairs);
	}
}
