/*
 * Exercises the HTTP client against the test server through a main-looper handler that saves every
 * message it gets into got. reply waits for a first message and returns the msg string of the
 * latest one. The tests cover a request and its cache entry, both flags of HttpRunable, a failed
 * request, and requests made without network.
 */
package com.yd.ydjinkouhaixian.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yd.ydjinkouhaixian.Await;
import com.yd.ydjinkouhaixian.model.YidongApplication;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The API client: requests, the cache, and the path without network. */
@RunWith(RobolectricTestRunner.class)
public class HttpInterfaceTest {

	static final String REGION_URL = "http://api.appservice.example/region_get.json";
	final List<Message> got = new ArrayList<Message>();
	final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			Message copy = new Message();
			// The copy is kept because the looper may reuse the original Message once
			// handleMessage returns.
			copy.copyFrom(msg);
			got.add(copy);
		}
	};
	final Context context = RuntimeEnvironment.getApplication();

	String reply() {
		assertTrue(Await.until(() -> got.size() > 0));
		return got.get(got.size() - 1).getData().getString("msg");
	}

	@Test
	public void requestHandsTheBodyOnAndCachesIt() throws Exception {
		HttpInterface.getRegion(context, handler, 1, 19);
		String body = reply();
		assertEquals(19, got.get(0).what);
		assertEquals("大连", new JSONArray(body).getJSONObject(0).getString("name"));
		// The body is cached under the full request URL.
		assertEquals(body, YidongApplication.mMark.getAsString(REGION_URL));
	}

	@Test
	public void getAndPostBothCarryTheirParameters() throws Exception {
		ArrayList<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();
		pairs.add(new BasicNameValuePair("account", "zhangsan"));
		pairs.add(new BasicNameValuePair("password", "123456"));
		// The same login request runs with flag 0 and then 1. run is called directly, and got is
		// cleared so each reply is read on its own.
		for (int flag = 0; flag < 2; flag++) {
			HttpRunable request = new HttpRunable(handler, 2, "https://api.appservice.example/login_get.json", pairs, "login");
			request.setFlag(flag);
			request.run();
			assertEquals("张三", new JSONObject(reply()).getString("truename"));
			got.clear();
		}
	}

	@Test
	public void failedRequestHandsOnNothing() {
		new HttpRunable(handler, 3, "http://api.appservice.example/missing.json", new ArrayList<BasicNameValuePair>(), "missing").run();
		// A request that gets no body still sends a message, with an empty msg.
		assertEquals("", reply());
	}

	@Test
	public void withoutNetworkTheCachedBodyOrNothingIsHandedOn() {
		YidongApplication.mMark.put(REGION_URL, "[{\"name\":\"cached\"}]");
		Await.offline();
		HttpInterface.getRegion(context, handler, 1, 19);
		// Offline, a body cached for the URL is handed on.
		assertEquals("[{\"name\":\"cached\"}]", reply());
		got.clear();
		HttpInterface.getService(context, handler, 1, 39, "");
		// Offline with nothing cached, the message still comes, with an empty msg.
		assertEquals("", reply());
	}
}
