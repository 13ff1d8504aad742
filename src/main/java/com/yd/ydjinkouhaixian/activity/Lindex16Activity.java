/*
 * Builds a home screen from a set of HTTP responses. onCreate binds adapters to the grids and the
 * list, then sends requests that each carry a numeric code (8 settings, 5 navigation, 26 banner,
 * 39 services, 40 life, 41 shops, 34 categories). myHandleMessage switches on that code, parses
 * the JSON string into beans, appends them to the matching adapter and refreshes it. The banner
 * response builds a paged image strip with dots and a caption, and starts a worker thread that
 * posts the next page index to viewHandler every three seconds. Choosing a region in the dialog
 * saves it, swaps in empty shop and life adapters, and requests both again filtered by
 * "city-area".
 */
package com.yd.ydjinkouhaixian.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elfin.jsonparse.JsonObjectParse;
import com.yd.ydjinkouhaixian.R;
import com.yd.ydjinkouhaixian.adapter.CatAdapter;
import com.yd.ydjinkouhaixian.adapter.LifeAdapter;
import com.yd.ydjinkouhaixian.adapter.RegionListAdapter;
import com.yd.ydjinkouhaixian.adapter.ShopAdapter;
import com.yd.ydjinkouhaixian.adapter.ZjjnAdapter1;
import com.yd.ydjinkouhaixian.adapter.ZjjnAdapter3;
import com.yd.ydjinkouhaixian.beans.AreaBean;
import com.yd.ydjinkouhaixian.beans.CustomerNavigationBean;
import com.yd.ydjinkouhaixian.beans.DiQuBean;
import com.yd.ydjinkouhaixian.beans.IndexBean;
import com.yd.ydjinkouhaixian.beans.LifeBean;
import com.yd.ydjinkouhaixian.beans.LifeCatBean;
import com.yd.ydjinkouhaixian.beans.LifeCatDetailBean;
import com.yd.ydjinkouhaixian.beans.SearchBean;
import com.yd.ydjinkouhaixian.beans.ServiceBean;
import com.yd.ydjinkouhaixian.beans.ShopBean;
import com.yd.ydjinkouhaixian.beans.ShopChildBean;
import com.yd.ydjinkouhaixian.http.HttpInterface;
import com.yd.ydjinkouhaixian.model.BaseActivity;
import com.yd.ydjinkouhaixian.model.YidongApplication;
import com.yd.ydjinkouhaixian.tools.AsyncImageLoader;
import com.yd.ydjinkouhaixian.tools.MyUtil;
import com.yd.ydjinkouhaixian.widget.MyViewPager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Lindex16Activity extends BaseActivity implements View.OnClickListener {

	/**
	 * The grids show, in order, the navigation entries (mAdapter), life items, nearby services and
	 * life categories, as bound in onCreate.
	 */
	private GridView navigationGrid, lifeGrid, serviceGrid, cat_gv;
	ZjjnAdapter1 mAdapter;
	ZjjnAdapter3 serviceAdapter;
	ShopAdapter shopAdapter;
	CatAdapter catAdapter;
	private LifeAdapter lifeAdapter;
	private RelativeLayout rl,areaBtn;
	private View view;
	private TextView tv_name, login, serch,area,city;
	private LinearLayout merchant;
	private ListView listview;
	private MyViewPager viewPager;
	private LinearLayout pointImageGroup;
	/**
	 * Banner pages, one ImageView per banner item; AdPageAdapter serves these views directly, and
	 * whatOption uses the count to wrap the page index.
	 */
	ArrayList<View> ad_PageViews = new ArrayList<View>();
	/**
	 * Banner beans gathered from code 26 responses; initViewPager reads captions from this list by
	 * page index.
	 */
	ArrayList<SearchBean> hDatas = new ArrayList<SearchBean>();
	private ViewGroup pointTxtGroup;
	/**
	 * Built in step with ad_PageViews, one dot and one caption per page; only pointTxts[0] is
	 * placed in the layout.
	 */
	private ImageView[] pointImages;
	private TextView[] pointTxts;
	private TextView pointTxt;
	private ImageView pointView;
	private AdPageAdapter adPageAdapter;
	private RelativeLayout myView;
	/**
	 * Next page for the auto-advance loop; atomic because the worker thread increments and reads
	 * it while the main thread runs the pager.
	 */
	private AtomicInteger what = new AtomicInteger(0);
	private SharedPreferences preferences;
	/**
	 * Last navigation item parsed in case 5; the merchant click passes it on, so it is null until
	 * a navigation response with a "module" array has arrived.
	 */
	CustomerNavigationBean itemBean;
	String layout;
	private String evetid;
	public static Handler myHandler;
	private Lindex16Activity mActivity;
	/**
	 * Volatile because the touch listener writes it on the main thread while the banner thread
	 * reads it; false pauses auto-advance while a finger is down.
	 */
	private volatile boolean isContinue = true;
	/**
	 * Records the most recently selected banner page.
	 */
	int pageNum = 0;
	private View regionView;
	RegionListAdapter regionAdapter = null;
	private ExpandableListView expandListView;
	String keyword = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// navigationGrid, listview, area and the other views used below are assigned in initUI.
		// They must be set by the time super.onCreate returns.
		super.onCreate(savedInstanceState);
		// Kept so the anonymous listeners and dialog callbacks below can reach the activity.
		mActivity = this;
		mAdapter = new ZjjnAdapter1(this);
		serviceAdapter = new ZjjnAdapter3(mActivity);
		lifeAdapter = new LifeAdapter(mActivity);
		catAdapter = new CatAdapter(this);
		regionAdapter = new RegionListAdapter(mActivity, 6);
		navigationGrid.setAdapter(mAdapter);
		lifeGrid.setAdapter(lifeAdapter);
		serviceGrid.setAdapter(serviceAdapter);
		cat_gv.setAdapter(catAdapter);
		shopAdapter = new ShopAdapter(mActivity);
		listview.setAdapter(shopAdapter);
	
		
		// Services are laid out five to a row.
		serviceGrid.setNumColumns(5);
		tv_name.setText(YidongApplication.App.getStyleBean().getName());

		MyUtil.setViwScroll(viewPager, 2000);
		// The pager gets its adapter before any pages exist; getCount is 0 until initViewPager
		// fills ad_PageViews and notifies.
		adPageAdapter = new AdPageAdapter();
		viewPager.setAdapter(adPageAdapter);
		// 获取系统设定 (code 8, then the token as code 1)
		HttpInterface.getAppSetting(mActivity, mHandler, 1, 8);
		// 获取首页导航栏数据
		HttpInterface.getIndexList(mActivity, mHandler,
				1, 5, 0);
		
		
		
		// Banner request; its response arrives as code 26 and triggers initViewPager.
		HttpInterface.getindexhot( 
				this, mHandler, 1, 26,
				"5");
		// 获取周边服务
		HttpInterface.getService(mActivity, mHandler,
				1, 39, "");
		// 全国
		if (area.getText().toString().equals("全国")) {
			// 获取商家
			 HttpInterface.getShop(mActivity, mHandler,
					 1, 41,"", 1, 6,"", "", "", "", "");
			// 获取生活
			 HttpInterface.getLife(mActivity, mHandler,
					 1, 40,"", "", "", "", "", "", "", 1, 6,"");
		} else {
		
		 // Otherwise shops and life items are filtered by "city-area"; either way one request of
		 // each appends to the adapters.
		 HttpInterface.getShop(mActivity, mHandler,
				 1, 41,"", 1, 6,"", "",city.getText().toString()+"-"+area.getText().toString(), "","");
		// 获取生活
		 HttpInterface.getLife(mActivity, mHandler,
				 1, 40, "", "", "", "", "",city.getText().toString()+"-"+area.getText().toString(), "", 1, 6, "");
		}

		// 获取生活分类
		HttpInterface.getShengHuoCat(mActivity, mHandler,
				1, 34, "");
	}

	

	
/********************图片播放******************************/	
	private void initViewPager(ArrayList<SearchBean> hotindex) {
		// Builds one full-size image per banner item, plus one indicator dot and one caption per
		// page. Clicking an image opens that item's detail screen. The captions are read from
		// hDatas by index, so hotindex has to line up with hDatas.
		//初始化图片布局
		for(int i=0;i<hotindex.size();i++){
			// FIT_XY stretches each image to fill the whole page.
			ImageView appPage = new ImageView(mActivity);
			appPage.setScaleType(ImageView.ScaleType.FIT_XY);
			// Final so the click listener below can capture this page's bean.
			final SearchBean hotBean = hotindex.get(i);
			// An empty or null URL skips loading but the page is still added, keeping page indices
			// aligned with hDatas.
			if(hotBean.getImgurl()!=null&&hotBean.getImgurl().length()>0){
				AsyncImageLoader.ShowView(hotBean.getImgurl(), appPage);
			}
			appPage.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The detail screen gets the whole bean under "SearchBean" and its id
					// separately as "id_N".
					Intent intent = new Intent(mActivity, SearchNewsDetailActivity.class);
					Bundle b = new Bundle();
					b.putSerializable("SearchBean", hotBean);
					intent.putExtras(b);
					// NEW_TASK is added to the launch flags for the detail screen.
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra("id_N", hotBean.getId_N());
					mActivity.startActivity(intent);
				}
			});
			
			ad_PageViews.add(appPage);
		}

		// 点的图片
		pointImages = new ImageView[ad_PageViews.size()];
		// One dot per page, sized to its drawable, with small side and top padding.
		for (int i = 0; i < ad_PageViews.size(); i++) {
			pointView = new ImageView(mActivity);
			pointView.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			pointView.setPadding(1, 10, 1, 0);
			pointImages[i] = pointView;

			// Page 0 starts selected, so its dot gets the selected drawable (bai) and the rest
			// der02, matching what onPageSelected sets later.
			if (i == 0) {
				pointImages[i].setImageDrawable(getResources().getDrawable(
						R.drawable.bai));
			} else {
				pointImages[i].setImageDrawable(getResources().getDrawable(
						R.drawable.der02));
			}
			pointImageGroup.addView(pointImages[i]);
		}
//文字
		
		pointTxts = new TextView[ad_PageViews.size()];
		// Captions are created for every page but kept in the array; their text is copied into the
		// visible pointTxts[0] on page change.
		for (int i = 0; i < ad_PageViews.size(); i++) {
			pointTxt = new TextView(mActivity);
			pointTxt.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			pointTxt.setPadding(10, 0, 0, 0);
			pointTxt.setTextSize(16);
			pointTxt.setTextColor(Color.WHITE);
			pointTxt.setTypeface(Typeface.SERIF, Typeface.BOLD);
			pointTxts[i] = pointTxt;
			if (i == 0) {
				// Titles over 14 characters are cut to their first 13: a 20-character title shows
				// 13 characters, while a title of exactly 14 is kept whole.
				if (hDatas.get(0).getTitle().length() > 14) {
					pointTxts[0].setText(hDatas.get(0).getTitle().substring(0, 13));
				} else {
					pointTxts[0].setText(hDatas.get(0).getTitle());
				}
			} else {
				if (hDatas.get(i).getTitle().length() > 14) {
					pointTxts[i].setText(hDatas.get(i).getTitle().substring(0, 13));
				} else {
					pointTxts[i].setText(hDatas.get(i).getTitle());
				}
			}
		}
		// Only the first caption view is attached; it acts as the single visible caption for all
		// pages.
		pointTxtGroup.addView(pointTxts[0]);
		// Lets the pager pick up the pages just added to ad_PageViews.
		adPageAdapter.notifyDataSetChanged();

		// The first caption's text is handed over separately because pointTxts[0] is later
		// overwritten with other pages' titles.
		viewPager.setOnPageChangeListener(new GuidePageChangeListener(
				pointTxts, pointImages, pointTxts[0].getText()));
	
		// Down and move pause the auto-advance; up and any other action resume it. Returning false
		// leaves the event to the pager, so swiping still works.
		viewPager.setOnTouchListener(new View.OnTouchListener()
		{
			@Override
			public boolean onTouch(View v,MotionEvent event){
				switch(event.getAction()){
				case MotionEvent.ACTION_DOWN:
					isContinue=false;
					break;
				case MotionEvent.ACTION_MOVE:
					isContinue=false;
					break;	
				case MotionEvent.ACTION_UP:
					isContinue=true;
					break;
				default:
					isContinue=true;
					break;
				}
				return false;
			}
		});
		
		// The auto-advance loop runs until the activity is destroyed. It posts the current index
		// to viewHandler so that setCurrentItem runs on the main thread, then moves the index
		// forward and sleeps.
		new Thread(new Runnable() {

			@Override
			public void run() {
				// The loop ends once the activity is destroyed.
				while (!isDestroyed()) {

					if (isContinue) { 
						// The index travels as the message's what value so setCurrentItem runs on
						// the thread that owns viewHandler.
						viewHandler.sendEmptyMessage(what.get());
						whatOption(); 

					}
				}

			}

		}).start();

	}
	  // 切换到 msg.what 指定的页面
	   private final Handler viewHandler = new Handler() {
	        @Override
	        public void handleMessage(Message msg) {
	            // msg.what carries the target page index sent by the banner thread.
	            viewPager.setCurrentItem(msg.what);
	            super.handleMessage(msg);
	        }
	    };


	    /**
	     * Uses each banner ImageView itself as the page key: instantiateItem adds the view and
	     * returns it, isViewFromObject compares by identity, and destroyItem removes the view at
	     * that position.
	     */
	    class AdPageAdapter extends PagerAdapter {

			public void setPosition(int position) {

			}

			@Override
			public int getCount() {
				// Counts the views in ad_PageViews, or 0 when the list is null.
				return ad_PageViews != null ? ad_PageViews.size() : 0;
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// Matches because instantiateItem returns the page view itself as its key.
				return view == object;
			}

			@Override
			public int getItemPosition(Object object) {
				// The default keeps existing pages in place when notifyDataSetChanged is called.
				return super.getItemPosition(object);
			}

			@Override
			public void destroyItem(View container, int position, Object object) {
				((ViewPager) container).removeView(ad_PageViews.get(position));
			}

			@Override
			public Object instantiateItem(View container, int position) {
				((ViewPager) container).addView(ad_PageViews.get(position));
				// The view doubles as the key object the pager hands back to isViewFromObject and
				// destroyItem.
				return ad_PageViews.get(position);
			}

			@Override
			public void restoreState(Parcelable state, ClassLoader loader) {
			}

			@Override
			public Parcelable saveState() {
				// Returns null, so no pager state is saved or restored.
				return null;
			}

			@Override
			public void startUpdate(View container) {
			}

			@Override
			public void finishUpdate(View container) {
			}
		}

	/**
	 * Keeps the single visible caption and the dot row in step with the selected page; it holds
	 * the same arrays that initViewPager built.
	 */
	public class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

		TextView[] pointTxts;
		ImageView[] pointImages;
		CharSequence firstTitle;

		public GuidePageChangeListener(TextView[] pointTxts,
				ImageView[] pointImages, CharSequence charSequence) {
			this.pointTxts = pointTxts;
			this.pointImages = pointImages;
			// Page 0's original title, kept because pointTxts[0]'s text changes as other pages are
			// selected.
			firstTitle = charSequence;
		}

		@Override
		public void onPageScrollStateChanged(int state) {

		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageSelected(int position) {
			pageNum = position;
			
			// pointTxts[0] is the visible caption, so page 0 restores its saved title. Other pages
			// copy their own caption into it; selecting page 2 shows pointTxts[2]'s text, and
			// returning to 0 shows firstTitle again.
			if (position == 0) {
				pointTxts[0].setText(firstTitle);
			} else {
				pointTxts[0].setText(pointTxts[position].getText());
			}

			// Marks the selected dot with bai and every other dot with der02.
			for (int i = 0; i < pointImages.length; i++) {
				pointImages[position]
						.setImageDrawable(getResources().getDrawable(R.drawable.bai));
				if (position != i) {
					pointImages[i].setImageDrawable(getResources().getDrawable(
							R.drawable.der02));
				}
			}
	}
	}
	 // 前进到下一页（到末尾后回到第一页），然后等待 3 秒
	    private void whatOption() {
	    	
	        // Steps to the next page, then wraps past the last one. With 3 pages: 2 becomes 3,
	        // which is above 3 - 1 = 2, so 3 is reduced by 3 to 0. pointImages and ad_PageViews
	        // have the same length when built, so the test and the step agree.
	        what.incrementAndGet(); 
	          
	        if (what.get() > pointImages.length - 1 ) {  
	            what.getAndAdd(-ad_PageViews.size());  
	        }  
	        try {  
	            // The 3000 ms sleep sets the interval between page changes; an interrupt only cuts
	            // the wait short.
	            Thread.sleep(3000);  
	        } catch (InterruptedException e) {  
	     }  
	        
	   }  

	/**
	 * Every HTTP result arrives here with its JSON text under "msg" in the data bundle, and
	 * msg.what is the request code given when the call was made.
	 */
	@Override
	protected void myHandleMessage(Message msg) {
		super.myHandleMessage(msg);

		Bundle bundle = msg.getData();
		// The raw response body that each case below parses.
		String content = bundle.getString("msg");
		if (content.equals("")) {
			makeToast(content);
			closeProgress();
		}
		else {
			switch (msg.what) {
			// Token response, requested by checkLocalMsg. Non-empty appid and token go to the
			// application object and to the "token_msg" preferences; if either key is missing,
			// getString throws and nothing is committed.
			case 1:
				closeProgress();
				preferences = getSharedPreferences("token_msg",
						MODE_PRIVATE);
				SharedPreferences.Editor editor = preferences.edit();
				try {
					JSONObject json = new JSONObject(content);
					String appid = json.getString("appid");
					String token = json.getString("token");
					if (appid != null && appid.length() > 0) {
						YidongApplication.App.setAppid(appid);
						editor.putString("appid", appid);
						Log.i("chen", "appid:----------> " + appid);
					}
					if (token != null && token.length() > 0) {
						YidongApplication.App.setToken(token);
						editor.putString("token", token);
					}
					// commit writes the preferences synchronously on this thread.
					editor.commit();
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			// App settings: a "color" value is stored as "appcColor" in "app_setting_msg"
			// preferences.
			case 8:
				preferences = getSharedPreferences("app_setting_msg",
						MODE_PRIVATE);
				SharedPreferences.Editor et = preferences.edit();
				try {
					JSONObject js = new JSONObject(content);
					if (js.has("color")) {
						String appcColor = js.getString("color");
						et.putString("appcColor", appcColor);
						et.commit();
						makeToast("app 配置信息保存成功!  color is: " + appcColor);
					}
					closeProgress();
					// The token request follows here, so it is sent only after the settings JSON
					// has parsed.
					checkLocalMsg();
					
					} catch (JSONException e) { 
					
					e.printStackTrace();
					
				}
			
				break;
			
			// Each array element becomes an IndexBean; its "module" children become navigation
			// beans attached to it and registered as the application's navigation list.
			case 5:// 首页5个图标
				closeProgress();
				try {
					JSONArray jsonArray = new JSONArray(content);
					for(int i=0;i<jsonArray.length();i++){
						JSONObject json = jsonArray.getJSONObject(i);
						IndexBean bean = (IndexBean) new JsonObjectParse(json.toString(), IndexBean.class).getObj();
						if(json.has("module")){
							JSONArray itemArray = json.getJSONArray("module");
							ArrayList<CustomerNavigationBean> customerList = new ArrayList<CustomerNavigationBean>();
							for(int j=0;j<itemArray.length();j++){
								JSONObject itemJson = itemArray.getJSONObject(j);
								itemBean = (CustomerNavigationBean) new JsonObjectParse(itemJson.toString(), CustomerNavigationBean.class).getObj();
								customerList.add(itemBean);
								// Called for every item, so the application ends up holding the
								// last item of the last module parsed.
								YidongApplication.App.setCurrentNavigation(itemBean);
							}
							bean.setCustomerData(customerList);
							YidongApplication.App.setNavigationList(customerList);
							
							// itemBean is a field, so an element with an empty module array reuses
							// the item left from an earlier element.
							if (itemBean != null)
								YidongApplication.App.setEvent_nid(itemBean.getId_N());
						}
						// All elements are parsed and their modules registered, but only the first
						// 8 are shown in the navigation grid.
						if (i < 8) {
						mAdapter.mDatas.add(bean);
						
						}
					}
					// Bottom buttons are filled from however many navigation beans the grid now
					// holds.
					initBottomBtnData(mAdapter.mDatas.size());
					mAdapter.notifyDataSetChanged();
					PackageManager packMana = getPackageManager();
					PackageInfo info = null;
					try {
						info = packMana.getPackageInfo(getPackageName(), 0);
					} catch (PackageManager.NameNotFoundException e1) {
						e1.printStackTrace();
					}
					int currentVersionCode = info.versionCode;
					Log.v("chen", currentVersionCode+"");
					if(YidongApplication.getInstance().getStyleBean() != null){
						if(YidongApplication.getInstance().getStyleBean().getVersionCode() != null 
								&& YidongApplication.getInstance().getStyleBean().getVersionCode().length() > 0) {
							Integer.parseInt(YidongApplication.getInstance().getStyleBean().getVersionCode());
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			// Code 37 only triggers showShare.
			case 37:
				showShare();
			break;
			case 26://广告
				closeProgress();
				try {
					JSONArray array = new JSONArray(content);
					// An empty array builds no banner.
					if(array.length()>0){
						for(int i=0;i<array.length();i++){
							JSONObject obj = array.getJSONObject(i);
							SearchBean indexhot=(SearchBean) new JsonObjectParse(obj.toString(), SearchBean.class).getObj();
							// New beans append to hDatas, and hDatas itself is passed on, so the
							// captions read by index match the pages built.
							hDatas.add(indexhot);
						}
						
						initViewPager(hDatas);
					}
				}
				catch (JSONException e) {
					e.printStackTrace();
					makeToast("数据出错!");
				}
				break;
			
			// At most the first 4 shops are read, never past the end of the array.
			case 41://商家
				try {
				JSONArray jsonArray = new JSONArray(content);
				for(int i=0;i<4&&i<jsonArray.length();i++){
					JSONObject json = jsonArray.getJSONObject(i);
					ShopBean bean = (ShopBean) new JsonObjectParse(json.toString(), ShopBean.class).getObj();
					// A shop's "spec" entries are attached to it before it is added.
					if(json.has("spec")){
						JSONArray itemArray = json.getJSONArray("spec");
						ArrayList<ShopChildBean> shopList = new ArrayList<ShopChildBean>();
						for(int j=0;j<itemArray.length();j++){
							JSONObject itemJson = itemArray.getJSONObject(j);
							ShopChildBean itemBean = (ShopChildBean) new JsonObjectParse(itemJson.toString(), ShopChildBean.class).getObj();
							shopList.add(itemBean);
						}
						bean.setShopData(shopList);
					}
					// Appends to whichever shopAdapter is current; after a region change that is
					// the fresh adapter bound in the dialog.
					shopAdapter.ShopDatas.add(bean);
				}
				shopAdapter.notifyDataSetChanged();
				}catch (JSONException e) {
					e.printStackTrace();
				}
				
				
				break;
			// Nearby services are collected first and added in one call, so the grid refreshes
			// once per response.
			case 39://周边服务
				try {
					ArrayList<ServiceBean> slBeanLists = new ArrayList<ServiceBean>();
					JSONArray array = new JSONArray(content);
					for (int i = 0; i < array.length(); i++) {
						JSONObject json = (JSONObject) array.get(i);
						ServiceBean serBean = (ServiceBean) new JsonObjectParse(json.toString(), ServiceBean.class).getObj();

						slBeanLists.add(serBean);
					}
					
					serviceAdapter.SDatas.addAll(slBeanLists);
					serviceAdapter.notifyDataSetChanged();
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			// Life items follow the same collect-then-add pattern, appended to the current
			// lifeAdapter.
			case 40://生活
				try {
					ArrayList<LifeBean> lifeBeanLists = new ArrayList<LifeBean>();
					JSONArray array = new JSONArray(content);
					for (int i = 0; i < array.length(); i++) {
						JSONObject json = (JSONObject) array.get(i);
						LifeBean lfBean = (LifeBean) new JsonObjectParse(json.toString(), LifeBean.class).getObj();
						lifeBeanLists.add(lfBean);
					}
					lifeAdapter.lDatas.addAll(lifeBeanLists);
					lifeAdapter.notifyDataSetChanged();
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
				
			case 34://生活分类
				try {
					JSONArray jsonArray = new JSONArray(content);
					// Exactly the first 8 categories are read; with fewer, getJSONObject throws
					// once the ones before are added. Each category's "catalog" entries are
					// attached to it before it is added.
					for(int i=0;i<8;i++){
						JSONObject json = jsonArray.getJSONObject(i);
						LifeCatBean bean = (LifeCatBean) new JsonObjectParse(json.toString(), LifeCatBean.class).getObj();
						// A category's "catalog" entries become detail beans attached to it.
						if(json.has("catalog")){
							JSONArray itemArray = json.getJSONArray("catalog");
							ArrayList<LifeCatDetailBean> catList = new ArrayList<LifeCatDetailBean>();
							for(int j=0;j<itemArray.length();j++){
								JSONObject itemJson = itemArray.getJSONObject(j);
								LifeCatDetailBean itemBean = (LifeCatDetailBean) new JsonObjectParse(itemJson.toString(), LifeCatDetailBean.class).getObj();
								catList.add(itemBean);
							}
							bean.setCatBean(catList);
							
			}
							
						if (bean.equals("")) {
							cat_gv.setVisibility(View.GONE);
							view.setVisibility(View.GONE);
						} else {
							cat_gv.setVisibility(View.VISIBLE);
							view.setVisibility(View.VISIBLE);
						}
						// The grid refreshes after each category is added.
						catAdapter.mDatas.add(bean);
						catAdapter.notifyDataSetChanged();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;	
				
			// Region list: each element becomes an AreaBean, and each string in its "region" array
			// becomes a DiQuBean appended to that area's region list.
			case 19:
				closeProgress();
				try {
					JSONArray array = new JSONArray(content);
					if(array.length()>0){
						for(int i=0;i<array.length();i++){
							JSONObject obj = array.getJSONObject(i);
							AreaBean region = (AreaBean) new JsonObjectParse(obj.toString(),AreaBean.class).getObj();
							if(obj.has("region")){
								JSONArray optJSONArray = obj.optJSONArray("region");
								String[] sr = new String[optJSONArray.length()];
								for (int j = 0; j < optJSONArray.length(); j++) {
									sr[j] = (String) optJSONArray.get(j);
								}
								for (int j = 0; j < sr.length; j++) {
									DiQuBean diqu = new DiQuBean();
									diqu.setDiqu(sr[j]);
									region.getRegions().add(diqu);
								}
							}
							// Areas are appended to regionAdapter, and the dialog opens once all
							// are in.
							regionAdapter.regionDatas.add(region);
						}
						regionAdapter.notifyDataSetChanged();
						showRegionDialog();
					}
				} catch (JSONException e) {
					e.printStackTrace();
					makeToast("地区数据出错了!");
				}
				break;	
			}
		}
	}
	
	/**
	 * Requests the token under code 1 with the application's access id and key; case 1 above
	 * stores the result.
	 */
	public void checkLocalMsg() {

		HttpInterface.getToken(this, mHandler, 1,
				1, YidongApplication.App.getAccess_id(),
				YidongApplication.App.getAccess_key());
	}
	
	
	/**
	 * Fills up to four bottom buttons from the first navigation beans. For each filled slot it
	 * sets an icon, the matching one-to-four flag on the application, the matching index bean and
	 * a title. With size 3, slots one to three are set while icon4, tv4 and setFour are left
	 * alone; any size of 4 or more uses only the first four.
	 */
	public void initBottomBtnData(int size) {
		// icon0 gets its drawable whatever the size.
		icon0.setImageResource(R.drawable.bottom1_normal);
		if (size == 1) {
            YidongApplication.App.setOne(true);
            if (mAdapter.mDatas.get(0) != null) {
				icon1.setImageResource(R.drawable.bottom2_normal);
			}
			if (mAdapter.mDatas.get(0) != null) {
			YidongApplication.App.setIndexOneBean(mAdapter.mDatas.get(0));
			}
            if (mAdapter.mDatas.get(0) != null) {
			//设置标题
			tv1.setText(mAdapter.mDatas.get(0).getName());
		}
		} else if (size == 2) {
			
			YidongApplication.App.setOne(true);
			YidongApplication.App.setTwo(true);
			if (mAdapter.mDatas.get(0) != null) {
				icon1.setImageResource(R.drawable.bottom2_normal);
			}
			if (mAdapter.mDatas.get(0) != null) {
				YidongApplication.App.setIndexOneBean(mAdapter.mDatas.get(0));
				}
			if (mAdapter.mDatas.get(1) != null) {
				icon2.setImageResource(R.drawable.bottom3_normal);
			}
			if (mAdapter.mDatas.get(1) != null) {
				YidongApplication.App.setIndexTwoBean(mAdapter.mDatas.get(1));
			}
            if (mAdapter.mDatas.get(0) != null) {
			//设置标题
			tv1.setText(mAdapter.mDatas.get(0).getName());
			}
            if (mAdapter.mDatas.get(1) != null) {
			tv2.setText(mAdapter.mDatas.get(1).getName());
			}
		} else if (size == 3) {
			YidongApplication.App.setOne(true);
			YidongApplication.App.setTwo(true);
			YidongApplication.App.setThree(true);
			if (mAdapter.mDatas.get(0) != null) {
				icon1.setImageResource(R.drawable.bottom2_normal);
			}
			if (mAdapter.mDatas.get(0) != null) {
				YidongApplication.App.setIndexOneBean(mAdapter.mDatas.get(0));
				}
			if (mAdapter.mDatas.get(1) != null) {
				icon2.setImageResource(R.drawable.bottom3_normal);
			}
			if (mAdapter.mDatas.get(1) != null) {
				YidongApplication.App.setIndexTwoBean(mAdapter.mDatas.get(1));
			}
			if (mAdapter.mDatas.get(2) != null) {
				icon3.setImageResource(R.drawable.bottom4_normal);
			}
			if (mAdapter.mDatas.get(2) != null) {
				YidongApplication.App.setIndexThreeBean(mAdapter.mDatas.get(2));
			}
            if (mAdapter.mDatas.get(0) != null) {
			tv1.setText(mAdapter.mDatas.get(0).getName());
			}
            if (mAdapter.mDatas.get(1) != null) {
			tv2.setText(mAdapter.mDatas.get(1).getName());
			}
            if (mAdapter.mDatas.get(2) != null) {
			tv3.setText(mAdapter.mDatas.get(2).getName());
			}
		} else if (size >= 4) {
			YidongApplication.App.setOne(true);
			YidongApplication.App.setTwo(true);
			YidongApplication.App.setThree(true);
			YidongApplication.App.setFour(true);
			if (mAdapter.mDatas.get(0) != null) {
				icon1.setImageResource(R.drawable.bottom2_normal);
			}
			if (mAdapter.mDatas.get(0) != null) {
				YidongApplication.App.setIndexOneBean(mAdapter.mDatas.get(0));
				}
			if (mAdapter.mDatas.get(1) != null) {
				icon2.setImageResource(R.drawable.bottom3_normal);
			}
			if (mAdapter.mDatas.get(1) != null) {
				YidongApplication.App.setIndexTwoBean(mAdapter.mDatas.get(1));
			}
			if (mAdapter.mDatas.get(2) != null) {
				icon3.setImageResource(R.drawable.bottom4_normal);
			}
			if (mAdapter.mDatas.get(2) != null) {
				YidongApplication.App.setIndexThreeBean(mAdapter.mDatas.get(2));
			}
			if (mAdapter.mDatas.get(3) != null) {
				icon4.setImageResource(R.drawable.bottom5_normal);
			}
			if (mAdapter.mDatas.get(3) != null) {
				YidongApplication.App.setIndexFourBean(mAdapter.mDatas.get(3));
			}
            if (mAdapter.mDatas.get(0) != null) {
			tv1.setText(mAdapter.mDatas.get(0).getName());
			}
            if (mAdapter.mDatas.get(1) != null) {
			tv2.setText(mAdapter.mDatas.get(1).getName());
			}
            if (mAdapter.mDatas.get(2) != null) {
			tv3.setText(mAdapter.mDatas.get(2).getName());
			}
            if (mAdapter.mDatas.get(3) != null) {
			tv4.setText(mAdapter.mDatas.get(3).getName());
			}
		} else {
			// Reached when there are no navigation beans, which hides the whole bottom bar.
			bottomLay.setVisibility(View.GONE);
		}
	}

	/**
	 * Looks up the views that onCreate and the handlers rely on.
	 */
	@Override
	protected void initUI() {
		
		city= (TextView) findViewById(R.id.city);
		navigationGrid = (GridView) findViewById(R.id.gdv1);
		lifeGrid = (GridView) findViewById(R.id.gdv2);
		serviceGrid = (GridView) findViewById(R.id.gdv3);
		view = findViewById(R.id.view);
		cat_gv = (GridView) findViewById(R.id.cat_gv);
		rl = (RelativeLayout) findViewById(R.id.rl);
		listview = (ListView) findViewById(R.id.listview);
		merchant = (LinearLayout) findViewById(R.id.merchant);
		tv_name = (TextView) findViewById(R.id.tv_name);
		serch = (TextView) findViewById(R.id.serch);
		pointTxtGroup = (ViewGroup) findViewById(R.id.vg);
		myView = (RelativeLayout) findViewById(R.id.myView);
		area = (TextView) findViewById(R.id.area);
		areaBtn = (RelativeLayout) findViewById(R.id.rl_are);

		View line = findViewById(R.id.line);
		// setAlpha takes 0 to 255, so 80 draws the line background at about 31% opacity.
		line.getBackground().setAlpha(80);

		viewPager = (MyViewPager) findViewById(R.id.viewPager_home_top);
		pointImageGroup = (LinearLayout) findViewById(R.id.viewGroup);
		login = (TextView) findViewById(R.id.login);
		// The region layout is inflated once without a parent; showRegionDialog reuses it as the
		// dialog's content.
		regionView = LayoutInflater.from(this).inflate(R.layout.region_view,null);
		expandListView = (ExpandableListView) regionView.findViewById(R.id.expandlist);
		if(YidongApplication.App.getCurrentBean() != null) 
			login.setText("登录");
			
		// The login button gets its listener in onResume instead.
		areaBtn.setOnClickListener(this);
		merchant.setOnClickListener(this);
		serch.setOnClickListener(this);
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
		return R.layout.activity_zjjn16;
	}

	/**
	 * Refreshes the login label on each return: 注销 when a user is set, 登录 otherwise.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (YidongApplication.App.getCurrentBean()!= null) {
			 login.setText("注销");
		} else {
			 login.setText("登录");
		}
		login.setOnClickListener(this);
		// After a region has been chosen, the new shop and life adapters are refreshed and bound
		// again.
		if (isclick) {
		shopAdapter.notifyDataSetChanged();
		lifeAdapter.notifyDataSetChanged();
		lifeGrid.setAdapter(lifeAdapter);
		listview.setAdapter(shopAdapter);
		}
	}
	
	/**
	 * Set to true once a region is confirmed and stays true afterwards.
	 */
	private boolean isclick = false;
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login:
			// Without a network, only a toast is shown. Otherwise a logged-in user is cleared
			// first, then the login screen opens with this class's name under
			// "login_success_activity".
			if (net_isOK) {

			if (YidongApplication.App.getCurrentBean() != null) {
				YidongApplication.App.setCurrentBean(null);
				YidongApplication.App.setPesernInfo(null);
				makeToast("注销成功!");
			}
				Intent intent = new Intent(mActivity,LoginActivity.class);
				intent.putExtra("login_success_activity", Lindex16Activity.class.getName());
				startActivity(intent);
				overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			} else {
				Toast.makeText(mActivity, mActivity.getString(R.string.net_error),
						Toast.LENGTH_LONG).show();
			}
			break;
		case R.id.rl_are:
			regionAdapter.regionDatas.clear();
			if(regionAdapter.regionDatas.size() > 0) {
				showRegionDialog();
			} else {
				// Region data comes back as code 19, whose handler fills regionAdapter and opens
				// the dialog.
				HttpInterface.getRegion(mActivity, mHandler, 1, 19);
			}
			break;
		case R.id.serch:
			Intent sintent = new Intent(mActivity, SearchActivity.class);
			startActivity(sintent);
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			break;
		case R.id.merchant:
			// Passes itemBean under the key "currentNavigaiton", spelled as the receiving screen
			// must read it.
			Intent intent = new Intent(mActivity, ShopDetailActivity.class);
			Bundle b = new Bundle();
			b.putSerializable("currentNavigaiton", itemBean);
			intent.putExtras(b);
			startActivity(intent);
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			break;

		}

	}
	/**
	 * Built on first use and then reused, so regionView is added to only one dialog.
	 */
	AlertDialog regionDialog=null;
	
	public void showRegionDialog(){
			// The adapter is set on every call so the list shows the region data loaded most
			// recently.
			expandListView.setAdapter(regionAdapter);
			if(regionDialog==null){
				regionDialog =  new AlertDialog.Builder(mActivity)
				.setTitle("选择地区")
				.setView(regionView)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Confirm only acts when an area has been picked. City and area go
								// to the application, the two labels, and the "area" preferences
								// under "city" and "are".
								if (regionAdapter.areaName != null && regionAdapter.areaName.length() > 0) {
									YidongApplication.App.setPrvo(regionAdapter.cityName);
									YidongApplication.App.setQuyu(regionAdapter.areaName);
									city.setText(YidongApplication.App.getPrvo());
									area.setText(YidongApplication.App.getQuyu());
									SharedPreferences sp =getSharedPreferences("area", MODE_APPEND);
									SharedPreferences.Editor ed = sp.edit();
									ed.putString("city", regionAdapter.cityName);
									ed.putString("are", regionAdapter.areaName);
									ed.commit();
									// Tells onResume to rebind the shop and life adapters.
									isclick = true;
									
									// The filter joins city and area with a hyphen: city "A" and
									// area "B" give "A-B", the same format onCreate uses.
									HttpInterface.getShop(mActivity, mHandler,
											 1, 41,"", 1, 6,"", "", regionAdapter.cityName+"-"+regionAdapter.areaName, "", ""); 
									
									HttpInterface.getLife(mActivity, mHandler,
											 1, 40, "", "", "", "", "", regionAdapter.cityName+"-"+regionAdapter.areaName, "", 1, 6,"");
									// The responses are handled against shopAdapter and
									// lifeAdapter, so new, empty adapters here keep the earlier
									// region's items out of the new results. isclick makes
									// onResume rebind them too.
									shopAdapter = new ShopAdapter(mActivity);
									listview.setAdapter(shopAdapter);
									lifeAdapter = new LifeAdapter(mActivity);
									lifeGrid.setAdapter(lifeAdapter);
									Log.d("数据", regionAdapter.regionDatas.size()+"");
								} else {
									// No area picked: the dialog closes with a prompt to set a
									// city.
									makeToast("请设置城市");
								}
							}

						})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
							// Cancel adds nothing of its own; the dialog's button dismisses it.
							@Override
							public void onClick(DialogInterface dialog, int which) {

							}
						}).create();
			}
			// Shows the single dialog instance, whether just built or reused.
			regionDialog.show();
	}
	
	
}
