/*
 * Checks the home screen under Robolectric. It covers the navigation grid and bottom bar; the ad
 * banner's dots, captions, self-advance and thread; the services, life, shop and category lists;
 * picking a region; the login label; the share chooser; and values kept in preferences. open waits
 * until every list has items and a token is stored, so most tests start from a loaded screen. The
 * empty-screen tests first take the network away and hand replies straight to the screen's handler
 * or adapter. The small helpers read counts, labels, the banner caption and the drawable each page
 * dot was made from.
 */
package com.yd.ydjinkouhaixian.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.elfin.jsonparse.JsonObjectParse;
import com.yd.ydjinkouhaixian.Await;
import com.yd.ydjinkouhaixian.R;
import com.yd.ydjinkouhaixian.beans.CustomerNavigationBean;
import com.yd.ydjinkouhaixian.beans.IndexBean;
import com.yd.ydjinkouhaixian.beans.LifeBean;
import com.yd.ydjinkouhaixian.beans.SearchBean;
import com.yd.ydjinkouhaixian.http.HttpInterface;
import com.yd.ydjinkouhaixian.http.SendMessage;
import com.yd.ydjinkouhaixian.model.YidongApplication;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** What the home screen does against the API stand-in, and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

	static Lindex16Activity open() {
		Lindex16Activity home = Robolectric.buildActivity(Lindex16Activity.class).setup().get();
		// Every list, the banner data and the token must be present before a test looks; a timeout
		// fails here rather than later with a wrong count.
		assertTrue(Await.until(() -> count(home, R.id.gdv1) > 0 && home.hDatas.size() > 0 && count(home, R.id.gdv3) > 0
				&& count(home, R.id.gdv2) > 0 && count(home, R.id.listview) > 0 && count(home, R.id.cat_gv) > 0
				&& YidongApplication.App.getToken().length() > 0));
		return home;
	}

	static int count(Lindex16Activity home, int id) {
		return ((AdapterView<?>) home.findViewById(id)).getCount();
	}

	static String text(Activity root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	static String caption(Lindex16Activity home) {
		return ((TextView) ((ViewGroup) home.findViewById(R.id.vg)).getChildAt(0)).getText().toString();
	}

	static int dot(Lindex16Activity home, int i) {
		ImageView dot = (ImageView) ((ViewGroup) home.findViewById(R.id.viewGroup)).getChildAt(i);
		// The resource id a dot's image came from tells the white current-page dot apart from the
		// others.
		return shadowOf(dot.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void opensWithTitleNavigationAndBottomBar() {
		Lindex16Activity home = open();
		assertEquals("进口海鲜", text(home, R.id.tv_name));
		// nine entries come, eight are kept, the first four go to the bottom bar
		assertEquals(8, count(home, R.id.gdv1));
		// The first kept entry is read from the adapter's own data list.
		assertEquals("海鲜", home.mAdapter.mDatas.get(0).getName());
		assertEquals("酒水", text(home, R.id.tv4));
		assertEquals(View.VISIBLE, home.findViewById(R.id.bottomLay).getVisibility());
	}

	@Test
	public void navigationEntryWithoutModuleItemsIsKept() {
		// With the network off, the screen's own requests do not fill the grid, so the reply
		// handed in below decides the count.
		Await.offline();
		Lindex16Activity home = Robolectric.buildActivity(Lindex16Activity.class).setup().get();
		// With code 5, one entry has an empty module list and one has none at all, and both must
		// appear in the grid.
		new SendMessage(home.mHandler, 5, "index_get.json", "[{\"name\":\"海鲜\",\"module\":[]},{\"name\":\"冻品\"}]");
		// Idling delivers the posted message before the grid is counted.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, count(home, R.id.gdv1));
		assertEquals("冻品", text(home, R.id.tv2));
	}

	@Test
	public void bottomBarShowsOneButtonPerEntryOrHides() {
		Await.offline();
		Lindex16Activity home = Robolectric.buildActivity(Lindex16Activity.class).setup().get();
		// One entry is added by hand, then a bar with one button is asked for. The second button
		// must show empty text and no icon, and a count of zero hides the bar.
		home.mAdapter.mDatas.add((IndexBean) new JsonObjectParse("{\"name\":\"冻品\"}", IndexBean.class).getObj());
		home.initBottomBtnData(1);
		assertEquals("冻品", text(home, R.id.tv1));
		assertEquals("", text(home, R.id.tv2));
		assertNull(((ImageView) home.findViewById(R.id.icon2)).getDrawable());
		home.initBottomBtnData(0);
		assertEquals(View.GONE, home.findViewById(R.id.bottomLay).getVisibility());
	}

	@Test
	public void bannerHasAPageDotAndCaptionPerAdAndCutsLongTitles() {
		Lindex16Activity home = open();
		ViewPager pager = (ViewPager) home.findViewById(R.id.viewPager_home_top);
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals(3, ((ViewGroup) home.findViewById(R.id.viewGroup)).getChildCount());
		// Three ads give three pages and three dots, but only one caption view, whose text changes
		// with the page.
		assertEquals(1, ((ViewGroup) home.findViewById(R.id.vg)).getChildCount());
		// page change moves the caption and the white dot; a title over 14 characters shows 13
		pager.setCurrentItem(1);
		// Going by the test's own comment, this caption is a title cut down to 13 characters.
		assertEquals("挪威三文鱼整条空运直达冷链", caption(home));
		assertEquals(R.drawable.bai, dot(home, 1));
		assertEquals(R.drawable.der02, dot(home, 0));
		pager.setCurrentItem(2);
		assertEquals("澳洲龙虾限时特价", caption(home));
		pager.setCurrentItem(0);
		assertEquals("智利帝王蟹今日到港", caption(home));
		assertEquals(R.drawable.bai, dot(home, 0));
	}

	@Test
	public void bannerAdvancesByItselfAndPausesWhileTouched() {
		Lindex16Activity home = open();
		ViewPager pager = (ViewPager) home.findViewById(R.id.viewPager_home_top);
		int first = pager.getCurrentItem();
		// The pager must move by itself, with no touch.
		assertTrue(Await.until(() -> pager.getCurrentItem() != first));
		pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		Await.settle(100);
		// The held page is read after a short settle, so a change that was already queued before
		// the press is not counted as movement during the hold.
		int held = pager.getCurrentItem();
		Await.settle(3500);
		// The page must not change for 3.5 s while the finger is down.
		assertEquals(held, pager.getCurrentItem());
		pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
		// Releasing the touch must start the paging again.
		assertTrue(Await.until(() -> pager.getCurrentItem() != held));
	}

	@Test
	public void bannerThreadEndsWithTheScreen() throws InterruptedException {
		// Threads alive before the screen is built are remembered, so only new threads are
		// candidates.
		Set<Thread> before = new HashSet<Thread>(Thread.getAllStackTraces().keySet());
		ActivityController<Lindex16Activity> screen = Robolectric.buildActivity(Lindex16Activity.class).setup();
		assertTrue(Await.until(() -> screen.get().hDatas.size() > 0));
		Thread banner = null;
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			for (StackTraceElement frame : thread.getStackTrace()) {
				// The banner thread is a new thread with a frame in Lindex16Activity; the prefix
				// match also covers its inner classes, whose names continue with $.
				if (!before.contains(thread) && frame.getClassName().startsWith(Lindex16Activity.class.getName())) {
					banner = thread;
				}
			}
		}
		screen.pause().stop().destroy();
		banner.join(5000);
		// Pausing, stopping and destroying the screen must end that thread within five seconds.
		assertFalse(banner.isAlive());
	}

	@Test
	public void tappingAnAdOpensItsNewsDetail() {
		Lindex16Activity home = open();
		// ad_PageViews holds one view per ad. Clicking the second must open its news detail, with
		// the ad's id both as an extra and inside the passed bean.
		home.ad_PageViews.get(1).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(SearchNewsDetailActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("n2", intent.getStringExtra("id_N"));
		assertEquals("n2", ((SearchBean) intent.getSerializableExtra("SearchBean")).getId_N());
	}

	@Test
	public void servicesLifeShopsAndCategoriesFillTheirViews() {
		Lindex16Activity home = open();
		assertEquals(5, count(home, R.id.gdv3));
		// Five services are laid out as one row of five columns.
		assertEquals(5, ((GridView) home.findViewById(R.id.gdv3)).getNumColumns());
		assertEquals(5, count(home, R.id.gdv2));
		// six shops come for the whole country, four are kept
		assertEquals(4, count(home, R.id.listview));
		// nine categories come, eight are kept, each with its catalog items
		assertEquals(8, count(home, R.id.cat_gv));
		// substring(2) skips the first two characters of the item name, so only the rest is
		// compared.
		assertEquals("鲜活", home.catAdapter.mDatas.get(0).getCatBean().get(0).getName().substring(2));
	}

	@Test
	public void pickingARegionRefetchesShopsAndLifeForIt() {
		Lindex16Activity home = open();
		home.findViewById(R.id.rl_are).performClick();
		// The dialog is polled for rather than read right after the click.
		assertTrue(Await.until(() -> home.regionDialog != null && home.regionDialog.isShowing()));
		assertEquals("选择地区", shadowOf(home.regionDialog).getTitle().toString());
		// The region data has two groups.
		assertEquals(2, home.regionAdapter.getGroupCount());
		ViewGroup list = (ViewGroup) home.findViewById(android.R.id.content);
		// Builds the first child view of the second group and clicks it to pick that area; the
		// content view only serves as the parent to inflate into.
		home.regionAdapter.getChildView(1, 0, false, null, list).performClick();
		home.regionDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling runs what the confirmation posted before the labels are read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("青岛", text(home, R.id.city));
		assertEquals("市南区", text(home, R.id.area));
		// The chosen area is kept in the area preferences under the key are.
		assertEquals("市南区", home.getSharedPreferences("area", Context.MODE_PRIVATE).getString("are", ""));
		// the region has two shops and one life item: fresh adapters, no exception
		assertTrue(Await.until(() -> count(home, R.id.listview) == 2 && count(home, R.id.gdv2) == 1));
		// The life adapter's items are LifeBean objects.
		assertEquals("市南区海鲜街", ((LifeBean) ((AdapterView<?>) home.findViewById(R.id.gdv2)).getAdapter().getItem(0)).getTitle());
	}

	@Test
	public void confirmingNoRegionAsksForOne() {
		Lindex16Activity home = open();
		home.findViewById(R.id.rl_are).performClick();
		assertTrue(Await.until(() -> home.regionDialog != null && home.regionDialog.isShowing()));
		home.regionDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("请设置城市", ShadowToast.getTextOfLatestToast());
		// Confirming with nothing picked only warns and leaves the default area label.
		assertEquals("全国", text(home, R.id.area));
	}

	@Test
	public void loginLabelSignsOutAndOpensLogin() {
		// Signing in before the screen opens makes the label show the sign-out text.
		AccountTest.signIn("zhangsan", "123456");
		Lindex16Activity home = open();
		assertEquals("注销", text(home, R.id.login));
		home.findViewById(R.id.login).performClick();
		assertEquals("注销成功!", ShadowToast.getTextOfLatestToast());
		assertNull(YidongApplication.App.getCurrentBean());
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
		// Signing out clears the user and opens login with the home screen as the screen to return
		// to.
		assertEquals(Lindex16Activity.class.getName(), intent.getStringExtra("login_success_activity"));
	}

	@Test
	public void loginLabelWithoutNetworkOnlyWarns() {
		Await.offline();
		Lindex16Activity home = Robolectric.buildActivity(Lindex16Activity.class).setup().get();
		assertEquals("登录", text(home, R.id.login));
		home.findViewById(R.id.login).performClick();
		assertEquals(home.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());
		// Without network the label click only shows the network error toast and starts nothing.
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void searchAndMerchantOpenTheirScreens() {
		Lindex16Activity home = open();
		home.findViewById(R.id.serch).performClick();
		assertEquals(SearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		home.findViewById(R.id.merchant).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(ShopDetailActivity.class.getName(), intent.getComponent().getClassName());
		// The merchant entry passes its navigation bean along, identified here by its id.
		assertEquals("m9", ((CustomerNavigationBean) intent.getSerializableExtra("currentNavigaiton")).getId_N());
	}

	@Test
	public void appSettingsAndTokenAreStored() {
		open();
		Context app = RuntimeEnvironment.getApplication();
		assertEquals("#D0493E", app.getSharedPreferences("app_setting_msg", Context.MODE_PRIVATE).getString("appcColor", ""));
		assertEquals("app1001", YidongApplication.App.getAppid());
		// After loading, the colour, the app id and the token are kept in preferences and on the
		// application.
		assertEquals("t9d2e7", app.getSharedPreferences("token_msg", Context.MODE_PRIVATE).getString("token", ""));
	}

	@Test
	public void shareReachesTheOpenHomeScreen() {
		Lindex16Activity home = Robolectric.buildActivity(Lindex16Activity.class).setup().get();
		// getIndexShare is called directly with the open screen. The chooser it starts wraps a
		// send intent whose text matches the home title.
		HttpInterface.getIndexShare(home);
		assertTrue(Await.until(() -> shadowOf(home).peekNextStartedActivity() != null
				&& Intent.ACTION_CHOOSER.equals(shadowOf(home).peekNextStartedActivity().getAction())));
		Intent send = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("进口海鲜", send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
