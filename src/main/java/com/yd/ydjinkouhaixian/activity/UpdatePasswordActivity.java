/*
 * Lets the signed-in user change their password. onClick checks the input in a fixed order: old
 * password entered, new entered, confirmation entered, new equals confirmation, and old equals the
 * value held by the application (getOld). It shows the prompt for the first failing check and
 * sends a request only when all of them pass. myHandleMessage treats a reply that parses as JSON
 * as success and sends the user to LoginActivity.
 */
package com.yd.ydjinkouhaixian.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.yd.ydjinkouhaixian.R;
import com.yd.ydjinkouhaixian.http.HttpInterface;
import com.yd.ydjinkouhaixian.model.BaseActivity;
import com.yd.ydjinkouhaixian.model.YidongApplication;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePasswordActivity extends BaseActivity implements View.OnClickListener {

	Button submitBtn;
	EditText oldPdEdit;
	EditText pdEdit;
	EditText confirmPdEdit;
	UpdatePasswordActivity mActivity;
	TextView backTxt;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Kept as the Context for the HTTP call, the toasts and the Intent built in the handler
		// callback.
		mActivity =this;
	}
	@Override
	protected void initUI() {
		backTxt =(TextView)findViewById(R.id.back);
		oldPdEdit = (EditText)findViewById(R.id.pd_old); 
		pdEdit = (EditText)findViewById(R.id.pd);
		confirmPdEdit=(EditText)findViewById(R.id.pd_confirm);
		submitBtn =(Button)findViewById(R.id.submit_update);

		// The cast requires a GradientDrawable background, and the application colour string must
		// parse or parseColor throws.
		GradientDrawable  gd =(GradientDrawable)submitBtn.getBackground();
		gd.setColor(Color.parseColor(YidongApplication.App.getColor()));
		backTxt.setOnClickListener(this);
		submitBtn.setOnClickListener(this);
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
		return R.layout.activity_update_password;
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.back:
			finish();
			break;
		case R.id.submit_update:
			// All three values are trimmed, so surrounding spaces are dropped before both the
			// comparisons and the request.
			String oldPd =  oldPdEdit.getText().toString().trim();
			String pd =pdEdit.getText().toString().trim();
			String  confirmPd  = confirmPdEdit.getText().toString().trim();
			if(oldPd!=null&&oldPd.length()>0){
				if(pd!=null&&pd.length()>0){
					if(confirmPd!=null&&confirmPd.length()>0){
						// For example, new "abc" and confirmation "abd" fail here, and no request
						// is made.
						if(pd.equals(confirmPd)){
							// The old password is checked locally against the application's stored
							// value, so a wrong old password never reaches the server.
							if(oldPd.equals(YidongApplication.App.getOld())){
								showProgress();
								// This is the same call as the nickname screen, but it passes the
								// old and confirmed new passwords and an empty name.
								HttpInterface.updateUserNickNameOrPassword(mActivity, mHandler, 
										0, 1, 
											YidongApplication.App.getCurrentBean().getUid(), 
											YidongApplication.App.getCurrentBean().getUkey(),
												oldPd,confirmPd,"");
							}else{
								makeToast("请输入正确的原始密码");
							}
						}else{
							makeToast("确认密码跟新密码不一样!");
						}
					}else{
						makeToast("请输入确认密码!");
					}
				}else{
					makeToast("请输入新密码!");
				}
			}else{
				makeToast("请输入密码!");
			}
			break;
		};
	}
	@Override
	protected void myHandleMessage(Message msg) {
		super.myHandleMessage(msg);
		// The reply text comes from the "msg" key of the message bundle.
		String result = msg.getData().getString("msg");
		if(result!=null&&result.equals("")){
			Toast.makeText(mActivity, result, Toast.LENGTH_LONG).show();
			closeProgress();
		}else{
			switch (msg.what) {
			case 1:
				try {
					// parsing only checks that the response is valid JSON
					new JSONObject(result);
					Toast.makeText(mActivity, "修改成功!,请重新登陆", Toast.LENGTH_LONG).show();
					Intent intent = new Intent (mActivity,LoginActivity.class);
					// Passes the class name of IndividualCenterActivity to LoginActivity under the
					// key "login_success_activity".
					intent.putExtra("login_success_activity", IndividualCenterActivity.class.getName());
					startActivity(intent);
					// Called right after startActivity so that the zoom animations apply to this
					// transition.
					overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
					finish();
				} catch (JSONException e) {
					// A non-JSON reply shows the failure toast and leaves the user on this screen
					// with the fields as entered.
					e.printStackTrace();
					Toast.makeText(mActivity, "修改失败!", Toast.LENGTH_LONG).show();
					closeProgress();
				}
				closeProgress();
				break;
			}
		}
	}
}
