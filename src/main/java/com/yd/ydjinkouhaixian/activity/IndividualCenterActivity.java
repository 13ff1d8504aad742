/*
 * Shows the signed-in user's true name and sends taps to the nickname screen, the password screen
 * or back. The user is read from App once, when initUI runs.
 */
package com.yd.ydjinkouhaixian.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.yd.ydjinkouhaixian.R;
import com.yd.ydjinkouhaixian.model.BaseActivity;
import com.yd.ydjinkouhaixian.model.YidongApplication;

/**
 * Personal centre: the signed-in user's name and the entries to change nickname and password.
 */
public class IndividualCenterActivity extends BaseActivity implements View.OnClickListener {

	@Override
	protected void initUI() {
		// With no signed-in user the name view keeps its layout text. The null check keeps
		// getTruename from being called on null.
		if (YidongApplication.App.getCurrentBean() != null) {
			((TextView) findViewById(R.id.name)).setText(YidongApplication.App.getCurrentBean().getTruename());
		}
		findViewById(R.id.update_nickname).setOnClickListener(this);
		findViewById(R.id.update_password).setOnClickListener(this);
		findViewById(R.id.back).setOnClickListener(this);
	}

	@Override
	protected int getTitleType() {
		// 1 makes BaseActivity remove the window title before it sets the layout.
		return 1;
	}

	@Override
	protected int getTitleLayout() {
		return 0;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_individual_center;
	}

	/**
	 * The nickname and password screens open on top of this one. Only back finishes this screen.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.update_nickname:
			startActivity(new Intent(this, UpdateNickNameActivity.class));
			break;
		case R.id.update_password:
			startActivity(new Intent(this, UpdatePasswordActivity.class));
			break;
		}
	}
}
