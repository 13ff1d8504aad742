package com.yd.ydjinkouhaixian.http;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

/**
 * Hands a response body to the handler: msg.what is the request's code and the bundle's "msg"
 * the body ("" when there is none).
 */
public class SendMessage {

	private final int what;
	private final String url;
	private final String content;

	public SendMessage(Handler handler, int what, String url, String content) {
		this.what = what;
		this.url = url;
		this.content = content == null ? "" : content;
		Message msg = handler.obtainMessage(what);
		Bundle bundle = new Bundle();
		bundle.putString("msg", this.content);
		msg.setData(bundle);
		handler.sendMessage(msg);
	}

	@Override
	public String toString() {
		return "SendMessage what=" + what + " url=" + url + " content=" + content;
	}
}
