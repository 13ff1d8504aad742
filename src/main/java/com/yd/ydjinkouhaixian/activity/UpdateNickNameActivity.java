/*
 * Lets the signed-in user change their display name. initUI fills the name field from the current
 * user bean and tints the submit button with the app colour. onClick sends the trimmed name
 * through HttpInterface using the shared mHandler, and the reply comes back as a Message to
 * myHandleMessage. A reply that parses as JSON stores the name on the current user bean, opens
 * IndividualCenterActivity and closes this screen.
 */
package com.yd.ydjinkouhaixian.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.yd.ydjinkouhaixian.R;
import com.yd.ydjinkouhaixian.http.HttpInterface;
import com.yd.ydjinkouhaixian.model.BaseActivity;
import com.yd.ydjinkouhaixian.model.YidongApplication;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateNickNameActivity extends BaseActivity implements View.OnClickListener {
	TextView backBtn;
	Button submitBtn;
	UpdateNickNameActivity mActivity;
	TextView nameTxt;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Kept as the Context for the HTTP call and for the toasts shown from the handler
		// callback.
		mActivity =this;
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.back:
			finish();
			break;
		case R.id.submit_update:
			// Trimming makes an input of only spaces, such as "   ", become "" with length 0, so
			// it gets the prompt and no request is sent.
			String name =nameTxt.getText().toString().trim();
			if(name!=null&&name.length()>0){
				showProgress();
				// The old and new password arguments are empty strings and the name goes last.
				// Only a reply Message with what == 1 is acted on in myHandleMessage.
				HttpInterface.updateUserNickNameOrPassword(mActivity, mHandler, 
						0, 1, 
							YidongApplication.App.getCurrentBean().getUid(), 
							YidongApplication.App.getCurrentBean().getUkey(),
							"","",name);
			}else{
				makeToast("请输入昵称!");
			}
			break;
		};
	}
	@Override
	protected void initUI() {
		nameTxt =(TextView)findViewById(R.id.name);
		// Without a current user the field is left empty rather than failing here.
		if(YidongApplication.App.getCurrentBean()!=null){
			nameTxt.setText(YidongApplication.App.getCurrentBean().getTruename());
		}
		submitBtn =(Button)findViewById(R.id.submit_update);
		backBtn=(TextView)findViewById(R.id.back);
		submitBtn.setOnClickListener(this);
		backBtn.setOnClickListener(this);
		// The cast requires the button background to be a GradientDrawable. The colour string from
		// the application must be parseable, or parseColor throws IllegalArgumentException.
		GradientDrawable  gd =(GradientDrawable)submitBtn.getBackground();
		gd.setColor(Color.parseColor(YidongApplication.App.getColor()));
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
		return R.layout.activity_update_nickname;
	}

	@Override
	protected void myHandleMessage(Message msg) {
		super.myHandleMessage(msg);
		// The reply text is read from the "msg" key of the message bundle.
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
					Toast.makeText(mActivity, "修改成功!", Toast.LENGTH_LONG).show();
					
						// The name is read again from the field, not from the value sent, and is
						// written to the in-memory user bean.
						YidongApplication.App.getCurrentBean().setTruename(
								nameTxt.getText()
								.toString());
						Intent intent = new Intent(mActivity, IndividualCenterActivity.class);
						startActivity(intent);
						finish();

				} catch (JSONException e) {
					// A reply that is not JSON shows the failure toast and keeps the user on this
					// screen.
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
