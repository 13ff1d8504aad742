/*
 * Searches for a keyword and lists each result's title. onClick sends the search with reply code
 * 1. myHandleMessage turns the JSON array reply into titles in the adapter, replacing the previous
 * results.
 */
package com.yd.ydjinkouhaixian.activity;

import android.os.Message;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.elfin.jsonparse.JsonObjectParse;
import com.yd.ydjinkouhaixian.R;
import com.yd.ydjinkouhaixian.beans.SearchBean;
import com.yd.ydjinkouhaixian.http.HttpInterface;
import com.yd.ydjinkouhaixian.model.BaseActivity;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Search: the keyword's results are listed by title.
 */
public class SearchActivity extends BaseActivity implements View.OnClickListener {

	EditText keywordEdit;
	ArrayAdapter<String> resultAdapter;

	@Override
	protected void initUI() {
		keywordEdit = (EditText) findViewById(R.id.keyword);
		// Each row inflates item_text and shows one title in its item_name view.
		resultAdapter = new ArrayAdapter<String>(this, R.layout.item_text, R.id.item_name);
		((ListView) findViewById(R.id.listview)).setAdapter(resultAdapter);
		findViewById(R.id.serch).setOnClickListener(this);
		findViewById(R.id.back).setOnClickListener(this);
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
		return R.layout.activity_search;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.serch:
			String keyword = keywordEdit.getText().toString().trim();
			// The keyword is trimmed, so blank input shows a toast and sends no request.
			if (keyword.length() > 0) {
				showProgress();
				HttpInterface.getSearch(this, mHandler, 1, 1, "", keyword, 0);
			} else {
				makeToast("请输入关键字!");
			}
			break;
		}
	}

	@Override
	protected void myHandleMessage(Message msg) {
		super.myHandleMessage(msg);
		closeProgress();
		if (msg.what == 1) {
			// The list is cleared before parsing, so a failed reply leaves it empty instead of
			// showing the previous search. An empty body cannot be parsed by JSONArray and ends in
			// the catch.
			resultAdapter.clear();
			try {
				JSONArray array = new JSONArray(msg.getData().getString("msg"));
				// Each array element becomes one row, in reply order. An array of two objects
				// gives two titles.
				for (int i = 0; i < array.length(); i++) {
					SearchBean bean = (SearchBean) new JsonObjectParse(array.getJSONObject(i).toString(), SearchBean.class).getObj();
					resultAdapter.add(bean.getTitle());
				}
				// An empty array is valid JSON, so it gets its own toast instead of the failure
				// toast.
				if (array.length() == 0) {
					makeToast("没有找到相关内容");
				}
			} catch (JSONException e) {
				makeToast("搜索失败!");
			}
		}
	}
}
