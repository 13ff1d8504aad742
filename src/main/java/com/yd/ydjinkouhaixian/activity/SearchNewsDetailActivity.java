/*
 * Shows one news item. The title comes at once from the "SearchBean" extra. The body comes from a
 * detail request for the "id_N" extra, and myHandleMessage parses it into a SearchBean and puts
 * its content into the content view.
 */
package com.yd.ydjinkouhaixian.activity;

import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.elfin.jsonparse.JsonObjectParse;
import com.yd.ydjinkouhaixian.R;
import com.yd.ydjinkouhaixian.beans.SearchBean;
import com.yd.ydjinkouhaixian.http.HttpInterface;
import com.yd.ydjinkouhaixian.model.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A news item: the passed SearchBean's title, then the content fetched by its id_N.
 */
public class SearchNewsDetailActivity extends BaseActivity implements View.OnClickListener {

	TextView contentTxt;

	@Override
	protected void initUI() {
		SearchBean bean = (SearchBean) getIntent().getSerializableExtra("SearchBean");
		// Without the extra the name view keeps its layout text, but the content is still
		// requested.
		if (bean != null) {
			((TextView) findViewById(R.id.tv_name)).setText(bean.getTitle());
		}
		contentTxt = (TextView) findViewById(R.id.content);
		findViewById(R.id.back).setOnClickListener(this);
		HttpInterface.getNewsDetail(this, mHandler, 1, 1, getIntent().getStringExtra("id_N"));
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
		return R.layout.activity_news_detail;
	}

	@Override
	public void onClick(View v) {
		// Only the back view has this listener, so any click here finishes the screen.
		finish();
	}

	@Override
	protected void myHandleMessage(Message msg) {
		super.myHandleMessage(msg);
		// A reply that is not a JSON object, including the empty body of a failed request, ends in
		// the data error toast.
		if (msg.what == 1) {
			try {
				JSONObject json = new JSONObject(msg.getData().getString("msg"));
				SearchBean news = (SearchBean) new JsonObjectParse(json.toString(), SearchBean.class).getObj();
				contentTxt.setText(news.getContent());
			} catch (JSONException e) {
				makeToast("数据出错!");
			}
		}
	}
}
