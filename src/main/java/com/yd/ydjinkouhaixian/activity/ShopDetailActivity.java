/*
 * Lists the shops of one navigation item. initUI reads the "currentNavigaiton" extra, titles the
 * screen with its name and requests shops for its id_N. myHandleMessage parses the JSON array
 * reply into ShopBeans, appends them to the adapter's ShopDatas and refreshes the list.
 */
package com.yd.ydjinkouhaixian.activity;

import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elfin.jsonparse.JsonObjectParse;
import com.yd.ydjinkouhaixian.R;
import com.yd.ydjinkouhaixian.adapter.ShopAdapter;
import com.yd.ydjinkouhaixian.beans.CustomerNavigationBean;
import com.yd.ydjinkouhaixian.beans.ShopBean;
import com.yd.ydjinkouhaixian.http.HttpInterface;
import com.yd.ydjinkouhaixian.model.BaseActivity;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The shops of the passed navigation item ("currentNavigaiton"), fetched by its id_N.
 */
public class ShopDetailActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Its ShopDatas list is filled directly from here. The adapter reads that list on each count
	 * and row.
	 */
	ShopAdapter padapter;

	@Override
	protected void initUI() {
		CustomerNavigationBean bean = (CustomerNavigationBean) getIntent().getSerializableExtra("currentNavigaiton");
		padapter = new ShopAdapter(this);
		((ListView) findViewById(R.id.listview)).setAdapter(padapter);
		findViewById(R.id.back).setOnClickListener(this);
		// The home screen sends null until its navigation entries have arrived: then all shops.
		String eventid = "";
		if (bean != null) {
			((TextView) findViewById(R.id.tv_name)).setText(bean.getName());
			eventid = bean.getId_N();
		}
		HttpInterface.getShop(this, mHandler, 1, 1, eventid, 1, 20, "", "", "", "", "");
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
		return R.layout.activity_shop_detail;
	}

	@Override
	public void onClick(View v) {
		// Only the back view has this listener, so any click finishes the screen.
		finish();
	}

	@Override
	protected void myHandleMessage(Message msg) {
		super.myHandleMessage(msg);
		if (msg.what == 1) {
			try {
				JSONArray array = new JSONArray(msg.getData().getString("msg"));
				// Items are appended to what ShopDatas already holds, in reply order. If an
				// element fails to parse, the ones before it stay in the list.
				for (int i = 0; i < array.length(); i++) {
					padapter.ShopDatas.add((ShopBean) new JsonObjectParse(array.getJSONObject(i).toString(), ShopBean.class).getObj());
				}
				// The list refreshes once, after the whole array has been added.
				padapter.notifyDataSetChanged();
			} catch (JSONException e) {
				makeToast("数据出错!");
			}
		}
	}
}
