/*
 * Wraps each server endpoint in a static method that collects request parameters as name-value
 * pairs and passes them, with a fixed endpoint URL, to the private helper getContent. Most methods
 * first add the app id and token, read from YidongApplication.App at call time, and then their own
 * arguments in a fixed order. getContent checks connectivity through MyUtil.checkNet. When online
 * it starts an HttpRunable on a new thread, handing it the caller's Handler and message code, so
 * no method returns data directly. When offline it reads a cached string keyed by the URL, and the
 * share helpers at the top send a bundle message to a matching activity's handler.
 */
package com.yd.ydjinkouhaixian.http;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.yd.ydjinkouhaixian.activity.BindexActivity;
import com.yd.ydjinkouhaixian.activity.ImgindexActivity;
import com.yd.ydjinkouhaixian.activity.IndexActivity;
import com.yd.ydjinkouhaixian.activity.Lindex10Activity;
import com.yd.ydjinkouhaixian.activity.Lindex12Activity;
import com.yd.ydjinkouhaixian.activity.Lindex16Activity;
import com.yd.ydjinkouhaixian.activity.Lindex3Activity;
import com.yd.ydjinkouhaixian.activity.Lindex8Activity;
import com.yd.ydjinkouhaixian.activity.LindexActivity;
import com.yd.ydjinkouhaixian.activity.ListActivity;
import com.yd.ydjinkouhaixian.activity.SindexActivity;
import com.yd.ydjinkouhaixian.activity.TextIndexActivity;
import com.yd.ydjinkouhaixian.model.YidongApplication;
import com.yd.ydjinkouhaixian.tools.HttpUtil;
import com.yd.ydjinkouhaixian.tools.MyUtil;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

/**
 * Every member is static and the class keeps no mutable fields of its own. The only shared inputs
 * are the application-wide values read from YidongApplication on each call.
 */
public class HttpInterface {
	/**
	 * Base address matching the prefix of most literal endpoint URLs below. Those methods spell
	 * out their full URLs, so editing this constant alone does not redirect any request made
	 * through them.
	 */
	public static final String APP_URL = "http://api.appservice.example/";

	public HttpInterface() {
	}

	public static void getUserInfo(String sid) {
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("sID", sid));
	}

	/**
	 * Dispatches one request and returns at once in both branches, so callers never get a value
	 * back from it. The method value is forwarded to the runnable as its flag, and messsageWhat
	 * travels with the handler. One Handler can therefore serve several request kinds as long as
	 * each call site uses its own code.
	 */
	private static void getContent(Context mContext, Handler handler, int method, int messsageWhat, String url, ArrayList<BasicNameValuePair> valuePair) {

		// Connectivity is tested once per call, before any thread is created. The two branches are
		// exclusive, so a single call either starts a network thread or reads the cache, never
		// both.
		if (MyUtil.checkNet(mContext)) {

			// The url is passed twice, in the third and fifth argument positions, together with
			// the caller's handler, message code and the parameter list as the caller built it.
			HttpRunable mHttpRunable = new HttpRunable(handler, messsageWhat, url, valuePair, url);
			// setFlag has to run before start. Thread.start makes the flag visible to run() when
			// the thread begins, whereas setting it afterwards could race with a request that is
			// already in progress.
			mHttpRunable.setFlag(method);
			// Each call creates and starts its own thread, with no pool. A burst of ten calls
			// means ten concurrent threads, and nothing here joins, limits or cancels them.
			Thread mThread = new Thread(mHttpRunable);
			mThread.start();
		} else {
			// 无网络时读取缓存内容
			String content = YidongApplication.mMark.getAsString(url);
			// The cache is keyed by the full endpoint URL alone, not by the parameters. For
			// example, two news_get.json calls with page indexes 1 and 2 read the same cached
			// entry. The SendMessage built from the handler, code, URL and cached content is used
			// here for its toString output in the warning log.
			Log.w("+++++++++content++++", new SendMessage(handler, messsageWhat, url, content).toString());
			Log.w("color", "duanwnaglema+++++++++++++++ " + url + "----------" + content);
		}
	}

	/**
	 * Builds a fresh Message with what set to the given code and a Bundle holding the fixed
	 * Chinese share label under the key msg. The receiving handler can read that label through
	 * getData().getString("msg").
	 */
	public static void mSendMsg(Handler mHandler, int messageWhat) {
		Message msg = new Message();
		Bundle bundle = new Bundle();
		bundle.putString("msg", "分享");
		msg.what = messageWhat;
		msg.setData(bundle);
		// Because of this null check, a call with a null handler builds the message and then drops
		// it without error. That covers getIndexShare passing an activity's mHandler field before
		// the activity has assigned it.
		if (mHandler != null) {
			mHandler.sendMessage(msg);
		}
	}

	/**
	 * Tests the context against the listed activity classes in order and sends code 37 to the
	 * public mHandler of the first match. The first matching branch wins, so if one of these
	 * activities ever extends another, the subclass test must stay above its parent's. A context
	 * matching none of them, such as the Application, gets no message and raises no error.
	 */
	public static void getIndexShare(Context mContext) {
		if (mContext instanceof Lindex16Activity) {
			mSendMsg(((Lindex16Activity) mContext).mHandler, 37);

		} else if (mContext instanceof Lindex12Activity) {
			mSendMsg(((Lindex12Activity) mContext).mHandler, 37);

		} else if (mContext instanceof Lindex10Activity) {
			mSendMsg(((Lindex10Activity) mContext).mHandler, 37);

		} else if (mContext instanceof Lindex8Activity) {
			mSendMsg(((Lindex8Activity) mContext).mHandler, 37);

		} else if (mContext instanceof BindexActivity) {
			mSendMsg(((BindexActivity) mContext).mHandler, 37);

		} else if (mContext instanceof ImgindexActivity) {
			mSendMsg(((ImgindexActivity) mContext).mHandler, 37);

		} else if (mContext instanceof IndexActivity) {
			mSendMsg(((IndexActivity) mContext).mHandler, 37);

		} else if (mContext instanceof Lindex3Activity) {
			mSendMsg(((Lindex3Activity) mContext).mHandler, 37);

		} else if (mContext instanceof LindexActivity) {
			mSendMsg(((LindexActivity) mContext).mHandler, 37);

		} else if (mContext instanceof ListActivity) {
			mSendMsg(((ListActivity) mContext).mHandler, 37);

		} else if (mContext instanceof SindexActivity) {
			mSendMsg(((SindexActivity) mContext).mHandler, 37);

		} else if (mContext instanceof TextIndexActivity) {
			mSendMsg(((TextIndexActivity) mContext).mHandler, 37);

		}
	}

	/**
	 * 获得令牌
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param access_id
	 * @param access_key
	 */
	public static void getToken(Context mContext, Handler handler, int method, int messageWhat, String access_id, String access_key) {

		// Sends the access id and key as its only parameters instead of the app id and token pair
		// most endpoints here add. Building this request therefore does not depend on a token
		// already being held in YidongApplication.App.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("access_id", access_id));
		valuePair.add(new BasicNameValuePair("access_key", access_key));

		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/token.json", valuePair);
	}

	/**
	 * 获得会员收藏信息
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param pageindex
	 * @param pagesize
	 */
	public static void getFav(Context mContext, Handler handler, int method, int messageWhat, String pageindex, String pagesize) {

		// Identifies the member by uid and ukey from the current user bean instead of by app id
		// and token. getCurrentBean() is called once per pair; if it returns null, the first
		// getUid() call throws NullPointerException on the calling thread before any request
		// starts. Paging values are strings here and are passed through unchanged.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		// uid and ukey are read when the list is built. A request built just after the user
		// changes therefore carries whichever bean is current at that moment.
		valuePair.add(new BasicNameValuePair("uid", YidongApplication.App.getCurrentBean().getUid()));
		valuePair.add(new BasicNameValuePair("ukey", YidongApplication.App.getCurrentBean().getUkey()));
		valuePair.add(new BasicNameValuePair("pageindex", pageindex));
		valuePair.add(new BasicNameValuePair("pagesize", pagesize));

		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/fav_get.json", valuePair);

	}

	/**
	 * 提交订单
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param cartkey
	 * @param price
	 * @param username
	 * @param telno
	 * @param phone
	 * @param address
	 * @param message
	 */
	public static void submitOrder(Context mContext, Handler handler, int method, int messageWhat, String cartkey, double price, String username, String telno, String phone, String address, String message, String uid) {

		// Sends the price as Double.toString text, so 12.5 becomes "12.5", 100 becomes "100.0" and
		// 12000000 becomes "1.2E7". Compared with the ten-parameter String-price overload near the
		// end of the class, this one also sends address and uid. Java tells the two apart by
		// parameter count.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		// App id and token are read on the caller's thread as the list is built. A token refreshed
		// in YidongApplication.App later does not change a request that has already been handed
		// off.
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("cartkey", cartkey));
		valuePair.add(new BasicNameValuePair("price", String.valueOf(price)));
		valuePair.add(new BasicNameValuePair("username", username));
		valuePair.add(new BasicNameValuePair("telno", telno));
		valuePair.add(new BasicNameValuePair("phone", phone));
		valuePair.add(new BasicNameValuePair("address", address));
		valuePair.add(new BasicNameValuePair("message", message));
		valuePair.add(new BasicNameValuePair("uid", uid));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/shop_order.json", valuePair);
	}

	/**
	 * 获取评论列表
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param eventid
	 * @param infoid
	 * @param pageindex
	 * @param pagesize
	 * @param id
	 */
	public static void getComments(Context mContext, Handler handler, int method, int messageWhat, String eventid, String infoid, int pageindex, int pagesize, String id) {

		// Page index and size go through String.valueOf, so 1 and 20 become "1" and "20". No range
		// check is made, and zero or negative values are sent as given. getCommentList builds an
		// identical list for the same review_get.json endpoint.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("eventid", eventid));
		valuePair.add(new BasicNameValuePair("infoid", infoid));
		valuePair.add(new BasicNameValuePair("pageindex", String.valueOf(pageindex)));
		valuePair.add(new BasicNameValuePair("pagesize", String.valueOf(pagesize)));
		valuePair.add(new BasicNameValuePair("id", id));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/review_get.json", valuePair);
	}

	/**
	 * 投票结果
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param eventid
	 * @param pageindex
	 * @param pagesize
	 */
	public static void getsms_result_get(Context mContext, Handler handler, int method, int messageWhat, String eventid, int pageindex, int pagesize) {
		// Pairs keep insertion order in the list, so here paging comes before eventid, unlike
		// getNewsList where eventid comes first. Results come from sms_result_get.json, a
		// different endpoint from the sms_get.json used by sms_get and getSMSList.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("pageindex", String.valueOf(pageindex)));
		valuePair.add(new BasicNameValuePair("pagesize", String.valueOf(pagesize)));
		valuePair.add(new BasicNameValuePair("eventid", eventid));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/sms_result_get.json", valuePair);

	}

	/**
	 * 投票详细信息接口
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param eventid
	 * @param pageindex
	 * @param pagesize
	 * @param id
	 */
	public static void sms_get(Context mContext, Handler handler, int method, int messageWhat, String eventid, int pageindex, int pagesize, String id) {

		// Shares sms_get.json with getSMSList. It differs from that method only in putting eventid
		// before the paging pairs and in the trailing id pair.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("eventid", eventid));
		valuePair.add(new BasicNameValuePair("pageindex", String.valueOf(pageindex)));
		valuePair.add(new BasicNameValuePair("pagesize", String.valueOf(pagesize)));
		valuePair.add(new BasicNameValuePair("id", id));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/sms_get.json", valuePair);

	}

	/**
	 * 获得首页热点信息
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param offset
	 */
	public static void getindexhot(Context mContext, Handler handler, int method, int messageWhat, String offset) {

		// offset is a caller-supplied string sent unchanged to index_get.json. getindexhot is the
		// only method in the class that adds an offset pair to its list.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();

		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("offset", offset));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/index_get.json", valuePair);

	}

	/**
	 * 获取新闻列表
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param eventid
	 * @param pageIndex
	 * @param pageSize
	 */
	public static void getNewsList(Context mContext, Handler handler, int method, int messageWhat, String eventid, int pageIndex, int pageSize) {
		// Requests a page of news for one eventid from news_get.json. getClassNewsList and
		// getNewsDetail use the same endpoint with other parameter sets, and all of them share one
		// offline cache entry.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("eventid", eventid));
		valuePair.add(new BasicNameValuePair("pageindex", String.valueOf(pageIndex)));
		valuePair.add(new BasicNameValuePair("pagesize", String.valueOf(pageSize)));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/news_get.json", valuePair);

		// Runs after the request has been handed to getContent. It feeds HttpUtil.processUrl the
		// same endpoint and list, and the resulting string is only written to the debug log under
		// the tag processUrl.
		String processUrl = HttpUtil.processUrl("http://api.appservice.example/news_get.json", valuePair);

		Log.d("processUrl", processUrl);

	}

	/**
	 * 获取分类新闻列表
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param eventid
	 * @param pageIndex
	 * @param pageSize
	 * @param sortid
	 * @param classid
	 */
	public static void getClassNewsList(Context mContext, Handler handler, int method, int messageWhat, String eventid, int pageIndex, int pageSize, String sortid, String classid) {
		// sortid and classid are already strings, and String.valueOf(Object) turns null into the
		// text "null". A caller passing null for either gets a pair whose value is the four
		// letters null rather than a null value. getAlbumCatList behaves the same way.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("eventid", eventid));
		valuePair.add(new BasicNameValuePair("pageindex", String.valueOf(pageIndex)));
		valuePair.add(new BasicNameValuePair("pagesize", String.valueOf(pageSize)));
		valuePair.add(new BasicNameValuePair("sortid", String.valueOf(sortid)));
		valuePair.add(new BasicNameValuePair("classid", String.valueOf(classid)));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/news_get.json", valuePair);
	}

	/**
	 * 获取首页部件列表
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param offset
	 */
	public static void getIndexList(Context mContext, Handler handler, int method, int messageWhat, int offset) {
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/part_get.json", valuePair);
	}

	/**
	 * 参加活动
	 * 
	 * @param handler
	 * @param username
	 * @param phone
	 * @param active_id_N
	 */
	public static void joinActivity(Context mContext, Handler handler, int method, int messageWhat, String username, String phone, String active_id_N) {
		// Sends username, phone and the activity id under the key active_id_N to join_post.json.
		// None of the strings is checked here, so empty or null values reach the pair list as
		// given.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("username", username));
		valuePair.add(new BasicNameValuePair("phone", phone));
		valuePair.add(new BasicNameValuePair("active_id_N", active_id_N));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/join_post.json", valuePair);
	}

	/**
	 * 相册列表
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param eventid
	 */
	public static void getAlbumList(Context mContext, Handler handler, int method, int messageWhat, String eventid, int pageindex, int pagesize) {
		// This overload pages through albums of one eventid. The five-argument overload below has
		// the same name and endpoint but sends an id instead, and Java picks between them by
		// argument count. Adding or removing a parameter on either one can change which overload
		// an existing call binds to.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("eventid", eventid));
		valuePair.add(new BasicNameValuePair("pageindex", String.valueOf(pageindex)));
		valuePair.add(new BasicNameValuePair("pagesize", String.valueOf(pagesize)));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/album_get.json", valuePair);
	}

	/**
	 * 相册内容
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param id
	 */
	public static void getAlbumList(Context mContext, Handler handler, int method, int messageWhat, String id) {
		// Builds the same three pairs for the same album_get.json address as getAlbumDetail, so
		// the two methods produce identical requests. An edit to one does not carry over to the
		// other.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("id", id));

		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/album_get.json", valuePair);
	}

	/**
	 * 相册分类
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param eventid
	 */
	public static void getAlbumCat(Context mContext, Handler handler, int method, int messageWhat, String eventid) {
		// Album categories for an eventid come from album_cat_get.json. That endpoint is separate
		// from the album_get.json used by the album list, detail and filter methods.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("eventid", eventid));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/album_cat_get.json", valuePair);
	}

	/**
	 * Filters albums by sortid and classid through album_get.json, with no eventid or paging
	 * pairs. As in getClassNewsList, String.valueOf turns a null sortid or classid into the text
	 * null.
	 */
	public static void getAlbumCatList(Context mContext, Handler handler, int method, int messageWhat, String sortid, String classid) {
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("sortid", String.valueOf(sortid)));
		valuePair.add(new BasicNameValuePair("classid", String.valueOf(classid)));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/album_get.json", valuePair);
	}

	/**
	 * 相册详细
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param id
	 */
	public static void getAlbumDetail(Context mContext, Handler handler, int method, int messageWhat, String id) {
		// Produces the same request as the id overload of getAlbumList: app id, token and id sent
		// to album_get.json.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("id", id));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/album_get.json", valuePair);
	}

	/**
	 * 获取新闻详细
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param newsDetailId
	 */
	public static void getNewsDetail(Context mContext, Handler handler, int method, int messageWhat, String newsDetailId) {
		// Uses news_get.json like the list methods but sends only an id, with no eventid or
		// paging. The argument newsDetailId goes out under the key id.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("id", newsDetailId));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/news_get.json", valuePair);
	}

	/**
	 * 获取单页信息
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param eventid
	 */
	public static void getOnePager(Context mContext, Handler handler, int method, int messageWhat, String eventid) {

		// Follows the same eventid-only pattern as getNewsCat, getAsk, getDiyInfo, getDiy,
		// getAdList and several others. Only the endpoint differs, here page_get.json.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("eventid", eventid));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/page_get.json", valuePair);

	}

	/**
	 * 获取新闻分类列表
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param eventid
	 */
	public static void getNewsCat(Context mContext, Handler handler, int method, int messageWhat, String eventid) {
		// Requests the news category list for one eventid from news_cat_get.json. The news items
		// themselves come from news_get.json.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("eventid", eventid));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/news_cat_get.json", valuePair);
	}

	/**
	 * Requests survey data for an eventid from survey_get.json, with the same three pairs as the
	 * other eventid-only calls.
	 */
	public static void getAsk(Context mContext, Handler handler, int method, int messageWhat, String eventid) {
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("eventid", eventid));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/survey_get.json", valuePair);
	}

	/**
	 * 随机调查
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param eventid
	 */
	public static void getDiyInfo(Context mContext, Handler handler, int method, int messageWhat, String eventid) {
		// Targets diyform_get.json, while getDiy below targets diy_get.json with the same three
		// pairs. The two methods differ only in endpoint.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("eventid", eventid));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/diyform_get.json", valuePair);
	}

	/**
	 * 内容扩展
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param eventid
	 */
	public static void getDiy(Context mContext, Handler handler, int method, int messageWhat, String eventid) {
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("eventid", eventid));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/diy_get.json", valuePair);
	}

	/**
	 * 獲取廣告列表
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param eventid
	 */
	public static void getAdList(Context mContext, Handler handler, int method, int messageWhat, String eventid) {
		// Requests advertisement entries from call_get.json. The endpoint name does not follow the
		// method name, so trace this request by its URL rather than by its name.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("eventid", eventid));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/call_get.json", valuePair);

	}

	/**
	 * 获得系统模块表
	 * 
	 * @param method
	 * @param messageWhat
	 */
	public static void getAppModel(Context mContext, Handler handler, int method, int messageWhat) {
		// Needs only the app id and token and requests the module table from model_get.json.
		// Because this request has no varying parameters, the URL-keyed offline cache holds one
		// entry that matches it exactly.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();

		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));

		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/model_get.json", valuePair);

	}

	/**
	 * 获取活动列表
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param eventid
	 * @param pageindex
	 * @param pagesize
	 */
	public static void getActivity(Context mContext, Handler handler, int method, int messageWhat, String eventid, int pageindex, int pagesize) {
		// Adds the paging pairs before eventid, the same order used by getCouponList and
		// getSMSList, and sends to active_get.json.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("pageindex", String.valueOf(pageindex)));
		valuePair.add(new BasicNameValuePair("pagesize", String.valueOf(pagesize)));

		valuePair.add(new BasicNameValuePair("eventid", eventid));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/active_get.json", valuePair);

	}

	/**
	 * 优惠券列表
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param eventid
	 * @param pageindex
	 * @param pagesize
	 */
	public static void getCouponList(Context mContext, Handler handler, int method, int messageWhat, String eventid, int pageindex, int pagesize) {
		// Pages through coupons. With pageindex 2 and pagesize 10, the list holds appid, token,
		// pageindex "2", pagesize "10" and eventid, in that order.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("pageindex", String.valueOf(pageindex)));
		valuePair.add(new BasicNameValuePair("pagesize", String.valueOf(pagesize)));

		valuePair.add(new BasicNameValuePair("eventid", eventid));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/coupon_get.json", valuePair);

	}

	/**
	 * 获得优惠券详细
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param eventid
	 */
	public static void getCouponDetail(Context mContext, Handler handler, int method, int messageWhat, String eventid) {
		// The argument named eventid goes out under the key id, not eventid. coupon_get.json is
		// also the endpoint of getCouponList, so only the key distinguishes a detail request from
		// a list request.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("id", eventid));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/coupon_get.json", valuePair);

	}

	/**
	 * 领取优惠券
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param phone
	 * @param username
	 * @param coupon_id_N
	 * @param clientno
	 */
	public static void getCoupon(Context mContext, Handler handler, int method, int messageWhat, String phone, String username, String coupon_id_N, String clientno) {
		// Sends username, phone, the coupon id under coupon_id_N, and clientno. The parameters
		// arrive as phone then username but are added username first; the key names, not the
		// argument order, carry the meaning.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("username", username));
		valuePair.add(new BasicNameValuePair("phone", phone));
		valuePair.add(new BasicNameValuePair("coupon_id_N", coupon_id_N));
		valuePair.add(new BasicNameValuePair("clientno", clientno));

		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/coupon_post.json", valuePair);

	}

	/**
	 * 投票列表
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param eventid
	 * @param pageindex
	 * @param pagesize
	 */
	public static void getSMSList(Context mContext, Handler handler, int method, int messageWhat, String eventid, int pageindex, int pagesize) {
		// Lists votes for an eventid from sms_get.json. It sends the same pairs as sms_get except
		// the trailing id, and with paging ahead of eventid.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("pageindex", String.valueOf(pageindex)));
		valuePair.add(new BasicNameValuePair("pagesize", String.valueOf(pagesize)));

		valuePair.add(new BasicNameValuePair("eventid", eventid));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/sms_get.json", valuePair);
	}

	/**
	 * 获取地图信息
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param eventid
	 */
	public static void getMap(Context mContext, Handler handler, int method, int messageWhat, String eventid) {
		// Requests map information for one eventid from map_get.json.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("eventid", eventid));

		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/map_get.json", valuePair);
	}

	/**
	 * 获取名片信息
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param eventid
	 */
	public static void getBusinessCard(Context mContext, Handler handler, int method, int messageWhat, String eventid) {
		// Requests card data for one eventid from card_get.json.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("eventid", eventid));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/card_get.json", valuePair);
	}

	/**
	 * 获得系统设定
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 */
	public static void getAppSetting(Context mContext, Handler handler, int method, int messageWhat) {
		// Builds exactly the same request as app_get further down: app id and token sent to
		// app_get.json.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));

		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/app_get.json", valuePair);
	}

	/**
	 * 获得订单密钥
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 */
	public static void getAliPay(Context mContext, Handler handler, int method, int messageWhat) {
		// Requests data from shop_pay_get.json with only the app id and token. Postpayget, by
		// contrast, adds an order number and uses pay_get.json.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));

		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/shop_pay_get.json", valuePair);
	}

	/**
	 * 获得问题解答列表
	 * 
	 * @param method
	 * @param messageWhat
	 */
	public static void getFQA(Context mContext, Handler handler, int method, int messageWhat, String eventid, int pageindex, int pagesize) {
		// Pages the question-and-answer list like getNewsList, with eventid before the paging
		// pairs, from faq_get.json.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("eventid", eventid));
		valuePair.add(new BasicNameValuePair("pageindex", String.valueOf(pageindex)));
		valuePair.add(new BasicNameValuePair("pagesize", String.valueOf(pagesize)));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/faq_get.json", valuePair);
	}

	/**
	 * 在线客服
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param eventid
	 * @param pageindex
	 * @param pagesize
	 */
	public static void getOnLineServiceList(Context mContext, Handler handler, int method, int messageWhat, String eventid, int pageindex, int pagesize) {
		// Reads feed_get.json, the get counterpart of the feed_post.json endpoint used by
		// addFeddPost.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("eventid", eventid));
		valuePair.add(new BasicNameValuePair("pageindex", String.valueOf(pageindex)));
		valuePair.add(new BasicNameValuePair("pagesize", String.valueOf(pagesize)));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/feed_get.json", valuePair);
	}

	/**
	 * 商城分类信息
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param eventid
	 */
	public static void getShopCategoryList(Context mContext, Handler handler, int method, int messageWhat, String eventid) {
		// Requests the shop category list for an eventid from shop_cat_get.json.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("eventid", eventid));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/shop_cat_get.json", valuePair);

	}

	/**
	 * 获得商品列表
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param eventid
	 * @param pageindex
	 * @param pagesize
	 * @param sortid
	 * @param classid
	 * @param px
	 * @param id
	 */
	public static void getCommdityList(Context mContext, Handler handler, int method, int messageWhat, String eventid, int pageindex, int pagesize, String sortid, String classid, String px, String id) {
		// Sends every filter pair even when a caller has nothing to filter by. sortid, classid, px
		// and id are added without String.valueOf, so a null stays a null value here rather than
		// becoming the text null. getShop uses the same shop_get.json endpoint and also sends
		// region.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("eventid", eventid));
		valuePair.add(new BasicNameValuePair("pageindex", String.valueOf(pageindex)));
		valuePair.add(new BasicNameValuePair("pagesize", String.valueOf(pagesize)));
		valuePair.add(new BasicNameValuePair("sortid", sortid));
		valuePair.add(new BasicNameValuePair("classid", classid));
		valuePair.add(new BasicNameValuePair("px", px));
		valuePair.add(new BasicNameValuePair("id", id));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/shop_get.json", valuePair);
	}

	/**
	 * 会员收藏
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param title
	 * @param url
	 */
	public static void addFav(Context mContext, Handler handler, int method, int messageWhat, String title, String url) {
		// Sends a title and url with the current member's uid and ukey. As in getFav,
		// getCurrentBean() must return a bean, or the getUid() call throws NullPointerException
		// before any request starts.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("uid", YidongApplication.App.getCurrentBean().getUid()));
		valuePair.add(new BasicNameValuePair("ukey", YidongApplication.App.getCurrentBean().getUkey()));
		valuePair.add(new BasicNameValuePair("title", title));
		valuePair.add(new BasicNameValuePair("url", url));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/fav_post.json", valuePair);
	}

	/**
	 * 获得下载地址列表
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param data
	 */
	public static void getAppdown(Context mContext, Handler handler, int method, int messageWhat, String data) {
		// Passes the data string through unchanged to appdown_get.json, next to the app id and
		// token.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("data", data));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/appdown_get.json", valuePair);
	}

	/**
	 * 获得用户传递过来的订单的信息
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 */
	public static void shop_userorder_get(Context mContext, Handler handler, int method, int messageWhat, int currentPage, int pageSize, String id) {
		// Combines both ways of identifying the caller: the app id and token, plus the current
		// member's uid read through getCurrentBean(). If getCurrentBean() returns null, this
		// method also throws NullPointerException on the calling thread. currentPage and pageSize
		// are sent as pageindex and pagesize.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("pageindex", String.valueOf(currentPage)));
		valuePair.add(new BasicNameValuePair("pagesize", String.valueOf(pageSize)));

		valuePair.add(new BasicNameValuePair("uid", YidongApplication.App.getCurrentBean().getUid()));
		valuePair.add(new BasicNameValuePair("id", id));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/shop_userorder_get.json", valuePair);
	}

	/**
	 * 获取评论信息
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param eventid
	 */
	public static void getCommentList(Context mContext, Handler handler, int method, int messageWhat, String eventid, String infoid, int pageindex, int pagesize, String id) {

		// Takes the same nine parameters as getComments, builds the same list and uses the same
		// endpoint. Keep the two in step if the review request changes.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("eventid", eventid));
		valuePair.add(new BasicNameValuePair("infoid", infoid));
		valuePair.add(new BasicNameValuePair("pageindex", String.valueOf(pageindex)));
		valuePair.add(new BasicNameValuePair("pagesize", String.valueOf(pagesize)));
		valuePair.add(new BasicNameValuePair("id", id));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/review_get.json", valuePair);
	}

	/**
	 * 提交评论信息
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param infoid_N
	 * @param userame
	 * @param content
	 * @param score1
	 * @param score2
	 * @param score3
	 * @param score4
	 * @param tid_N
	 * @param bid_N
	 */
	public static void postComment(Context mContext, Handler handler, int method, int messageWhat, String infoid_N, String userame, String content, String score1, String score2, String score3, String score4, String tid_N, String bid_N) {
		// Sends a review with four score strings and the ids infoid_N, tid_N and bid_N. The
		// parameter spelled userame goes out under the key username.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("infoid_N", infoid_N));
		valuePair.add(new BasicNameValuePair("username", userame));
		valuePair.add(new BasicNameValuePair("content", content));
		valuePair.add(new BasicNameValuePair("score1", score1));
		valuePair.add(new BasicNameValuePair("score2", score2));
		valuePair.add(new BasicNameValuePair("score3", score3));
		valuePair.add(new BasicNameValuePair("score4", score4));
		valuePair.add(new BasicNameValuePair("tid_N", tid_N));
		valuePair.add(new BasicNameValuePair("bid_N", bid_N));

		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/review_post.json", valuePair);
		// Logs only the endpoint, at verbose level, after getContent has either started the
		// request thread or run the offline branch.
		Log.v("warn", "http://api.appservice.example/review_post.json");
	}

	/**
	 * 获取系统设置
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 */
	public static void app_get(Context mContext, Handler handler, int method, int messageWhat) {
		// Builds the same two pairs for the same app_get.json address as getAppSetting.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/app_get.json", valuePair);
	}

	/**
	 * 登录
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param account
	 * @param password
	 */
	public static void login(Context mContext, Handler handler, int method, int messageWhat, String account, String password) {
		// Sends account and password with the app id and token to an https address, while most
		// endpoints here use plain http. The scheme is part of the literal, so it is also part of
		// the offline cache key.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("account", account));
		valuePair.add(new BasicNameValuePair("password", password));
		getContent(mContext, handler, method, messageWhat, "https://api.appservice.example/login_get.json", valuePair);
	}

	/**
	 * 修改会员昵称或密码
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param uid
	 * @param ukey
	 * @param password
	 * @param newpassword
	 * @param username
	 */
	public static void updateUserNickNameOrPassword(Context mContext, Handler handler, int method, int messageWhat, String uid, String ukey, String password, String newpassword, String username) {
		// Uses only the uid and ukey passed in by the caller, not the current user bean or the app
		// id and token. password, newpassword and username are added every time, whatever their
		// values.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("uid", uid));
		valuePair.add(new BasicNameValuePair("ukey", ukey));
		valuePair.add(new BasicNameValuePair("password", password));
		valuePair.add(new BasicNameValuePair("newpassword", newpassword));
		valuePair.add(new BasicNameValuePair("username", username));
		getContent(mContext, handler, method, messageWhat, "https://api.appservice.example/userinfo.json", valuePair);
	}

	/**
	 * 找回密码
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param account
	 * @param phone
	 * @param email
	 */
	public static void foundUserPassword(Context mContext, Handler handler, int method, int messageWhat, String account, String phone, String email) {
		// Sends account, phone and email together to userpassword.json over http, with the app id
		// and token first.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("account", account));
		valuePair.add(new BasicNameValuePair("phone", phone));
		valuePair.add(new BasicNameValuePair("email", email));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/userpassword.json", valuePair);

	}

	/**
	 * 注册
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param account
	 * @param password
	 * @param email
	 * @param truename
	 * @param pname
	 */
	public static void register(Context mContext, Handler handler, int method, int messageWhat, String account, String password, String email, String truename, String pname) {
		// The argument pname goes out under the key phone, after email and truename. The request
		// is sent over https to userreg.json.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("account", account));
		valuePair.add(new BasicNameValuePair("password", password));
		valuePair.add(new BasicNameValuePair("email", email));
		valuePair.add(new BasicNameValuePair("truename", truename));
		valuePair.add(new BasicNameValuePair("phone", pname));
		getContent(mContext, handler, method, messageWhat, "https://api.appservice.example/userreg.json", valuePair);
	}

	/**
	 * 获得生活信息
	 * 
	 * @param method
	 * @param messageWhat
	 * @param keyword
	 *            生活信息检索，需要关键字
	 */
	public static void getShengHuoList(Context mContext, Handler handler, int method, int messageWhat, String keyword, int pageindex, int pagesize, String id, String eventid) {
		// Searches life information by keyword, with paging, id and eventid. This nine-argument
		// overload differs from the eight-argument one further down only by the trailing eventid
		// pair.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("keyword", keyword));
		valuePair.add(new BasicNameValuePair("pageindex", String.valueOf(pageindex)));
		valuePair.add(new BasicNameValuePair("pagesize", String.valueOf(pagesize)));
		valuePair.add(new BasicNameValuePair("id", id));
		valuePair.add(new BasicNameValuePair("eventid", eventid));

		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/life_get.json", valuePair);
	}

	/**
	 * 生活信息筛选列表
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param keyword
	 * @param pageindex
	 * @param pagesize
	 * @param id
	 * @param eventid
	 */
	public static void getShengHuoCatList(Context mContext, Handler handler, int method, int messageWhat, String keyword, int pageindex, int pagesize, String id, String eventid, String sortid, String classid) {
		// Extends the keyword search with sortid and classid. Unlike getClassNewsList, these are
		// added without String.valueOf, so a null stays a null value rather than becoming the text
		// null.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("keyword", keyword));
		valuePair.add(new BasicNameValuePair("pageindex", String.valueOf(pageindex)));
		valuePair.add(new BasicNameValuePair("pagesize", String.valueOf(pagesize)));
		valuePair.add(new BasicNameValuePair("id", id));
		valuePair.add(new BasicNameValuePair("eventid", eventid));
		valuePair.add(new BasicNameValuePair("sortid", sortid));
		valuePair.add(new BasicNameValuePair("classid", classid));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/life_get.json", valuePair);
	}

	/**
	 * 生活信息分类列表
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 */
	public static void getShengHuoCat(Context mContext, Handler handler, int method, int messageWhat, String eventid) {
		// Requests the category list for life information from life_cat_get.json, separate from
		// the life_get.json search used by four other methods.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("eventid", eventid));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/life_cat_get.json", valuePair);
	}

	/**
	 * 生活信息内容列表
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param keyword
	 * @param pageindex
	 * @param pagesize
	 */
	public static void getShengHuoList(Context mContext, Handler handler, int method, int messageWhat, String keyword, int pageindex, int pagesize, String id) {
		// Runs the same life_get.json search without eventid. All four life_get.json methods share
		// one offline cache entry, because the cache key is the URL alone.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("keyword", keyword));
		valuePair.add(new BasicNameValuePair("pageindex", String.valueOf(pageindex)));
		valuePair.add(new BasicNameValuePair("pagesize", String.valueOf(pagesize)));
		valuePair.add(new BasicNameValuePair("id", id));

		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/life_get.json", valuePair);

	}

	/**
	 * 公积金查询
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 */
	public static void yd_04_GONGJIJIN_SEARCH(Context mContext, Handler handler, int method, int messageWhat, String indentity, String userId) {

		// Unlike the rest of the class, sends its request to a different host over https with no
		// app id or token. Its two keys contain a prefix and a dot, exactly as the comment below
		// lists them.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		/*
		 * 公積金参数 gjj.gong_sfz gjj.gong_userid
		 */
		valuePair.add(new BasicNameValuePair("gjj.gong_sfz", indentity));
		valuePair.add(new BasicNameValuePair("gjj.gong_userid", userId));
		getContent(mContext, handler, method, messageWhat, "https://203.0.113.35/xyzc_android/gjjlogin", valuePair);
	}

	/**
	 * 医保参数
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 */
	public static void yd_04_YISHEBAO_SEARCH(Context mContext, Handler handler, int method, int messageWhat, String indentity, String shebaoId) {
		// Follows the same shape as the query above: same host, its own path, two prefixed keys
		// holding the indentity and shebaoId arguments, and no app id or token.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		/* 医保参数 yb.yi_sfz yb.yi_cardid */
		valuePair.add(new BasicNameValuePair("yb.yi_sfz", indentity));
		valuePair.add(new BasicNameValuePair("yb.yi_cardid", shebaoId));
		getContent(mContext, handler, method, messageWhat, "https://203.0.113.35/xyzc_android/yibaologin", valuePair);
	}

	/**
	 * 加入购物车
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 */
	public static void add2ShopCar(Context mContext, Handler handler, int method, int messageWhat, String cartkey, String shopid, String pname, String price, String num) {
		// Adds a product to the cart named by cartkey. price and num arrive as strings and are
		// sent as given, so any formatting or checking of them is left to the caller.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("cartkey", cartkey));
		valuePair.add(new BasicNameValuePair("shopid", shopid));
		valuePair.add(new BasicNameValuePair("pname", pname));
		valuePair.add(new BasicNameValuePair("price", price));
		valuePair.add(new BasicNameValuePair("num", num));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/shop_cart.json", valuePair);

	}

	/**
	 * Shorter order overload: price is already a string, and no address or uid pairs are sent. It
	 * has ten parameters against the other overload's twelve, so Java picks by count.
	 */
	public static void submitOrder(Context mContext, Handler handler, int method, int messageWhat, String cartkey, String price, String username, String telno, String phone, String message) {
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("cartkey", cartkey));
		valuePair.add(new BasicNameValuePair("price", price));
		valuePair.add(new BasicNameValuePair("username", username));
		valuePair.add(new BasicNameValuePair("telno", telno));
		valuePair.add(new BasicNameValuePair("phone", phone));
		valuePair.add(new BasicNameValuePair("message", message));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/shop_order.json", valuePair);
	}

	/**
	 * Searches by keyword within an eventid. tid is an int converted with String.valueOf, so 3
	 * goes out as "3".
	 */
	public static void getSearch(Context mContext, Handler handler, int method, int messageWhat, String eventid, String keyword, int tid) {
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("eventid", eventid));

		valuePair.add(new BasicNameValuePair("keyword", keyword));
		valuePair.add(new BasicNameValuePair("tid", String.valueOf(tid)));

		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/find_get.json", valuePair);
	}

	/**
	 * Reads a page of the cart identified by cartkey from shop_cart_get.json, the get counterpart
	 * of the shop_cart.json endpoint that add2ShopCar sends to.
	 */
	public static void getShopCar(Context mContext, Handler handler, int method, int messageWhat, String eventid, int pageindex, int pagesize, String cartkey) {
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("eventid", eventid));

		valuePair.add(new BasicNameValuePair("pageindex", String.valueOf(pageindex)));
		valuePair.add(new BasicNameValuePair("pagesize", String.valueOf(pagesize)));
		valuePair.add(new BasicNameValuePair("cartkey", cartkey));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/shop_cart_get.json", valuePair);

	}

	/**
	 * The orderId argument goes out under the key id, after the paging pairs, to
	 * shop_order_get.json.
	 */
	public static void getShopOrderList(Context mContext, Handler handler, int method, int messageWhat, int pageindex, int pagesize, String orderId) {
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("pageindex", String.valueOf(pageindex)));
		valuePair.add(new BasicNameValuePair("pagesize", String.valueOf(pagesize)));
		valuePair.add(new BasicNameValuePair("id", orderId));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/shop_order_get.json", valuePair);

	}

	/**
	 * Requests the region list with just the app id and token from region_get.json.
	 */
	public static void getRegion(Context mContext, Handler handler, int method, int messageWhat) {
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/region_get.json", valuePair);
	}

	/**
	 * Sends the order number under the key orderno, the same key Postpayget uses, to
	 * shop_cancelorder.json.
	 */
	public static void cancel_ShopOrder(Context mContext, Handler handler, int method, int messageWhat, String orderno) {

		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("orderno", orderno));

		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/shop_cancelorder.json", valuePair);

	}

	/**
	 * 立即购买
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param shopid
	 * @param pname
	 * @param price
	 * @param num
	 * @param username
	 * @param telno
	 * @param phone
	 * @param address
	 * @param message
	 * @param uid
	 */
	public static void buyCommdityRightNow(Context mContext, Handler handler, int method, int messageWhat, String shopid, String pname, String price, String num, String username, String telno, String phone, String address, String message, String uid) {
		// Sends a single-product purchase without a cart. The product pairs shopid, pname, price
		// and num come first, then the buyer's contact details and uid, all strings sent unchanged
		// to shop_buy.json.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("shopid", shopid));
		valuePair.add(new BasicNameValuePair("pname", pname));
		valuePair.add(new BasicNameValuePair("price", price));
		valuePair.add(new BasicNameValuePair("num", num));
		valuePair.add(new BasicNameValuePair("username", username));
		valuePair.add(new BasicNameValuePair("telno", telno));
		valuePair.add(new BasicNameValuePair("phone", phone));
		valuePair.add(new BasicNameValuePair("address", address));
		valuePair.add(new BasicNameValuePair("message", message));
		valuePair.add(new BasicNameValuePair("uid", uid));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/shop_buy.json", valuePair);
		// Writes the values sent, apart from the app id and token, as one ampersand-joined string
		// at warning level. String concatenation turns any null argument into the text null in
		// this line, and the logging runs after dispatch.
		Log.w("Post参数", "shopid=" + shopid + "&pname=" + pname + "&price=" + price + "&num=" + num + "&username=" + username + "&telno=" + telno + "&phone=" + phone + "&address=" + address + "&message=" + message + "&uid=" + uid);
	}

	/**
	 * 存在客服列表
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param appid
	 * @param token
	 */
	public static void getCustomer(Context mContext, Handler handler, int method, int messageWhat, String appid, String token) {
		// Takes the app id and token from its own arguments instead of YidongApplication.App. The
		// caller therefore decides which values this request carries.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", appid));
		valuePair.add(new BasicNameValuePair("token", token));

		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/customer_get.json", valuePair);
	}

	/**
	 * 在线客服提交信息
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param username
	 * @param telno
	 * @param mobile
	 * @param email
	 * @param content
	 * @param bid_N
	 */
	public static void addFeddPost(Context mContext, Handler handler, int method, int messageWhat, String username, String telno, String mobile, String email, String content, String bid_N) {
		// Uses the key mobile for the mobile number, where most other methods use phone, along
		// with telno, email, content and bid_N.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("username", username));
		valuePair.add(new BasicNameValuePair("telno", telno));
		valuePair.add(new BasicNameValuePair("mobile", mobile));
		valuePair.add(new BasicNameValuePair("email", email));
		valuePair.add(new BasicNameValuePair("content", content));
		valuePair.add(new BasicNameValuePair("bid_N", bid_N));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/feed_post.json", valuePair);
	}

	/**
	 * 绑定手机
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param uid
	 * @param ukey
	 * @param phone
	 * @param vcode
	 */
	public static void bingTel(Context mContext, Handler handler, int method, int messageWhat, String uid, String ukey, String phone, String vcode) {
		// Sends the caller-given uid and ukey with phone and vcode to userphone.json. No app id or
		// token is added.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("uid", uid));
		valuePair.add(new BasicNameValuePair("ukey", ukey));
		valuePair.add(new BasicNameValuePair("phone", phone));
		valuePair.add(new BasicNameValuePair("vcode", vcode));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/userphone.json", valuePair);
	}

	/**
	 * 获得商品组列表
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param eventid
	 */
	public static void getShopgroup(Context mContext, Handler handler, int method, int messageWhat, String eventid) {
		// Requests product groups for an eventid from shop_group_get.json.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("eventid", eventid));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/shop_group_get.json", valuePair);

	}

	/**
	 * 插入支付宝获取信息
	 * 
	 * @param mActivity
	 * @param alipayHandler
	 * @param post
	 * @param payGet
	 * @param out_trade_no
	 */
	public static void Postpayget(Context mActivity, Handler alipayHandler, int post, int payGet, String out_trade_no) {
		// The parameters post and payGet fill the method and messageWhat slots of getContent.
		// out_trade_no goes out under the key orderno to pay_get.json.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("orderno", out_trade_no));
		getContent(mActivity, alipayHandler, post, payGet, "http://api.appservice.example/pay_get.json", valuePair);

	}

	/**
	 * 获取相册信息
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param eventid
	 */
	public static void getPhoto(Context mContext, Handler handler, int method, int messageWhat, String eventid) {
		// Requests photo data for an eventid from photo_get.json, an endpoint separate from the
		// album methods.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("eventid", eventid));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/photo_get.json", valuePair);
	}

	/**
	 * 获取服务信息
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param eventid
	 */
	public static void getService(Context mContext, Handler handler, int method, int messageWhat, String eventid) {
		// Requests service information for an eventid from service_get.json.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("eventid", eventid));

		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/service_get.json", valuePair);

	}

	/**
	 * 获取生活信息
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param appid
	 * @param token
	 * @param eventid
	 * @param sortid
	 * @param classid
	 * @param region
	 * @param keyword
	 * @param pageindex
	 * @param pagesize
	 * @param id
	 */
	public static void getLife(Context mContext, Handler handler, int method, int messageWhat, String appid, String token, String eventid, String sortid, String classid, String region, String keyword, int pageindex, int pagesize, String id) {

		// Sends region ahead of eventid, then sortid, classid, keyword, paging and id, to
		// life_get.json. The app id and token pairs are read from YidongApplication.App.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("region", region));
		valuePair.add(new BasicNameValuePair("eventid", eventid));
		valuePair.add(new BasicNameValuePair("sortid", sortid));
		valuePair.add(new BasicNameValuePair("classid", classid));
		valuePair.add(new BasicNameValuePair("keyword", keyword));
		valuePair.add(new BasicNameValuePair("pageindex", String.valueOf(pageindex)));
		valuePair.add(new BasicNameValuePair("pagesize", String.valueOf(pagesize)));
		valuePair.add(new BasicNameValuePair("id", id));

		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/life_get.json", valuePair);

	}

	/**
	 * 获得商品列表
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 * @param eventid
	 * @param pageindex
	 * @param pagesize
	 * @param sortid
	 * @param classid
	 * @param region
	 * @param px
	 * @param id
	 */
	public static void getShop(Context mContext, Handler handler, int method, int messageWhat, String eventid, int pageindex, int pagesize, String sortid, String classid, String region, String px, String id) {
		// Works like getCommdityList against shop_get.json, with an extra region pair between
		// classid and px. Every string is added as given, so nulls stay null values.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		valuePair.add(new BasicNameValuePair("eventid", eventid));
		valuePair.add(new BasicNameValuePair("pageindex", String.valueOf(pageindex)));
		valuePair.add(new BasicNameValuePair("pagesize", String.valueOf(pagesize)));
		valuePair.add(new BasicNameValuePair("sortid", sortid));
		valuePair.add(new BasicNameValuePair("classid", classid));
		valuePair.add(new BasicNameValuePair("region", region));
		valuePair.add(new BasicNameValuePair("px", px));
		valuePair.add(new BasicNameValuePair("id", id));

		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/shop_get.json", valuePair);
	}

	/**
	 * 获取二维码
	 * 
	 * @param mContext
	 * @param handler
	 * @param method
	 * @param messageWhat
	 */
	public static void getQr(Context mContext, Handler handler, int method, int messageWhat) {
		// Requests qr_get.json with only the app id and token.
		ArrayList<BasicNameValuePair> valuePair = new ArrayList<BasicNameValuePair>();
		valuePair.add(new BasicNameValuePair("appid", YidongApplication.App.getAppid()));
		valuePair.add(new BasicNameValuePair("token", YidongApplication.App.getToken()));
		getContent(mContext, handler, method, messageWhat, "http://api.appservice.example/qr_get.json", valuePair);
	}
}
