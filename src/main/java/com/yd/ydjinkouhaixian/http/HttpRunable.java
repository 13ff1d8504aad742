package com.yd.ydjinkouhaixian.http;

import android.os.Handler;

import com.yd.ydjinkouhaixian.model.YidongApplication;
import com.yd.ydjinkouhaixian.tools.HttpUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

/**
 * One request of HttpInterface, run on a background thread: flag 0 is a GET with the pairs as its
 * query, any other flag a POST of the pairs as a form. The body is cached under cacheKey and
 * handed to the handler; a failed request hands on "".
 */
public class HttpRunable implements Runnable {

	private final Handler handler;
	private final int what;
	private final String url;
	private final ArrayList<BasicNameValuePair> pairs;
	private final String cacheKey;
	private int flag;

	public HttpRunable(Handler handler, int what, String url, ArrayList<BasicNameValuePair> pairs, String cacheKey) {
		this.handler = handler;
		this.what = what;
		this.url = url;
		this.pairs = pairs;
		this.cacheKey = cacheKey;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	@Override
	public void run() {
		String content = "";
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(flag == 0 ? HttpUtil.processUrl(url, pairs) : url).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			if (flag != 0) {
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				try (OutputStream out = conn.getOutputStream()) {
					out.write(HttpUtil.encode(pairs).getBytes(StandardCharsets.UTF_8));
				}
			}
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			try (InputStream in = conn.getInputStream()) {
				in.transferTo(body);
			}
			content = body.toString("UTF-8");
			YidongApplication.mMark.put(cacheKey, content);
		} catch (Exception e) {
			e.printStackTrace();
		}
		new SendMessage(handler, what, url, content);
	}
}
