/*
 * Base for the screens. onCreate checks the network, removes the title if asked, sets the layout,
 * looks up the bottom bar views and then calls initUI, so subclasses can find their own views
 * there. Replies sent to mHandler from the request thread reach myHandleMessage on the main
 * thread, where subclasses check msg.what.
 */
package com.yd.ydjinkouhaixian.model;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.yd.ydjinkouhaixian.R;
import com.yd.ydjinkouhaixian.tools.MyUtil;

/**
 * Base of every screen: lays out getLayoutId(), finds the bottom bar where the layout has one,
 * and routes every reply of HttpInterface to myHandleMessage on the main thread.
 */
public abstract class BaseActivity extends Activity {

	/**
	 * Bound to the main looper, so handleMessage runs on the UI thread whichever thread sends the
	 * message.
	 */
	public Handler mHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			myHandleMessage(msg);
		}
	};
	/**
	 * Checked once in onCreate and not checked again later.
	 */
	protected boolean net_isOK;
	protected ImageView icon0, icon1, icon2, icon3, icon4;
	protected TextView tv1, tv2, tv3, tv4;
	protected View bottomLay;
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		net_isOK = MyUtil.checkNet(this);
		// The platform accepts requestWindowFeature only before content is set, so this must come
		// before setContentView.
		if (getTitleType() == 1) {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		}
		setContentView(getLayoutId());
		// findViewById returns null for ids the layout lacks, so these fields stay null on screens
		// without a bottom bar.
		icon0 = (ImageView) findViewById(R.id.icon0);
		icon1 = (ImageView) findViewById(R.id.icon1);
		icon2 = (ImageView) findViewById(R.id.icon2);
		icon3 = (ImageView) findViewById(R.id.icon3);
		icon4 = (ImageView) findViewById(R.id.icon4);
		tv1 = (TextView) findViewById(R.id.tv1);
		tv2 = (TextView) findViewById(R.id.tv2);
		tv3 = (TextView) findViewById(R.id.tv3);
		tv4 = (TextView) findViewById(R.id.tv4);
		bottomLay = findViewById(R.id.bottomLay);
		initUI();
	}

	protected abstract void initUI();

	protected abstract int getTitleType();

	protected abstract int getTitleLayout();

	protected abstract int getLayoutId();

	/**
	 * By default replies are ignored. The subclasses in this document call super first and then
	 * check msg.what.
	 */
	protected void myHandleMessage(Message msg) {
	}

	public void showProgress() {
		// Each screen creates one dialog when first needed and reuses it after that.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage("加载中...");
		}
		progressDialog.show();
	}

	public void closeProgress() {
		// If the dialog was never shown, or is already closed, this does nothing.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	public void makeToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	public void showShare() {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name));
		startActivity(Intent.createChooser(intent, "分享"));
	}
}
