/*
 * Signs a user in. onClick checks that both fields have text, shows the progress dialog and sends
 * the login request with reply code 1. myHandleMessage then closes the dialog, parses the reply
 * into a UserBean and stores the user and the typed password in App.
 */
package com.yd.ydjinkouhaixian.activity;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.elfin.jsonparse.JsonObjectParse;
import com.yd.ydjinkouhaixian.R;
import com.yd.ydjinkouhaixian.beans.UserBean;
import com.yd.ydjinkouhaixian.http.HttpInterface;
import com.yd.ydjinkouhaixian.model.BaseActivity;
import com.yd.ydjinkouhaixian.model.YidongApplication;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sign-in: on success the user becomes App's current user, the password App's old one, and the
 * screen named by the extra "login_success_activity" (if any) opens.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

	EditText accountEdit;
	EditText pdEdit;
	Button loginBtn;
	TextView backTxt;
	/**
	 * Trimmed password from the last login tap. It is kept until the reply arrives so
	 * myHandleMessage can pass it to App.setOld.
	 */
	String password;

	@Override
	protected void initUI() {
		accountEdit = (EditText) findViewById(R.id.account);
		pdEdit = (EditText) findViewById(R.id.pd);
		loginBtn = (Button) findViewById(R.id.login);
		backTxt = (TextView) findViewById(R.id.back);
		loginBtn.setOnClickListener(this);
		backTxt.setOnClickListener(this);
	}

	@Override
	protected int getTitleType() {
		return 1;
	}

	@Override
	protected int getTitleLayout() {
		return 0;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_login;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.login:
			String account = accountEdit.getText().toString().trim();
			password = pdEdit.getText().toString().trim();
			// Both values are trimmed first, so input of only spaces counts as empty and shows a
			// toast instead of sending a request.
			if (account.length() > 0 && password.length() > 0) {
				showProgress();
				HttpInterface.login(this, mHandler, 1, 1, account, password);
			} else {
				makeToast("请输入账号和密码!");
			}
			break;
		}
	}

	@Override
	protected void myHandleMessage(Message msg) {
		super.myHandleMessage(msg);
		// The dialog closes for any reply code, before the code is checked.
		closeProgress();
		String result = msg.getData().getString("msg");
		// Only code 1, the code the login call asked for, is handled. An empty body from a failed
		// request cannot be parsed by JSONObject, so it ends in the catch.
		if (msg.what == 1) {
			try {
				JSONObject json = new JSONObject(result);
				UserBean user = (UserBean) new JsonObjectParse(json.toString(), UserBean.class).getObj();
				YidongApplication.App.setCurrentBean(user);
				YidongApplication.App.setOld(password);
				makeToast("登录成功!");
				// The extra holds a full class name. With no extra the screen just closes.
				String next = getIntent().getStringExtra("login_success_activity");
				if (next != null) {
					startActivity(new Intent().setClassName(this, next));
				}
				finish();
			} catch (JSONException e) {
				makeToast("登录失败!");
			}
		}
	}
}
