/*
 * Drives login, the personal centre, the nickname and password screens, search, news detail and
 * shop detail under Robolectric. The tests check toasts, the user held on the application object
 * and which screen starts next. The static helpers build a screen, fill fields by id and click.
 * signIn waits for the login screen to finish, so later steps start with a user present. The
 * refusal cases build a SendMessage with the screen's handler, code 1 and an error body, then idle
 * briefly before reading the toast.
 */
package com.yd.ydjinkouhaixian.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.TextView;

import com.elfin.jsonparse.JsonObjectParse;
import com.yd.ydjinkouhaixian.Await;
import com.yd.ydjinkouhaixian.R;
import com.yd.ydjinkouhaixian.beans.SearchBean;
import com.yd.ydjinkouhaixian.http.SendMessage;
import com.yd.ydjinkouhaixian.model.YidongApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Login, personal centre, the two update screens, and search, news detail and shop detail. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

	/**
	 * The login_success_activity extra names the screen to open after success. The method returns
	 * right after the click, before any reply arrives.
	 */
	static LoginActivity login(String account, String password, String next) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
		intent.putExtra("login_success_activity", next);
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
		((TextView) login.findViewById(R.id.account)).setText(account);
		((TextView) login.findViewById(R.id.pd)).setText(password);
		login.findViewById(R.id.login).performClick();
		return login;
	}

	/**
	 * A finishing login screen is taken as success; if it has not finished within Await's ten
	 * seconds, the assertion fails.
	 */
	static LoginActivity signIn(String account, String password) {
		LoginActivity login = login(account, password, IndividualCenterActivity.class.getName());
		assertTrue(Await.until(() -> login.isFinishing()));
		return login;
	}

	static <T extends Activity> T open(Class<T> type) {
		return Robolectric.buildActivity(type).setup().get();
	}

	static void set(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	/**
	 * Each call consumes the next recorded start, so two calls in a row see two different intents.
	 * It throws if nothing was started.
	 */
	static String started(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void loginSetsTheUserAndOpensTheNamedScreen() {
		LoginActivity login = signIn("zhangsan", "123456");
		assertEquals("张三", YidongApplication.App.getCurrentBean().getTruename());
		// The typed password is kept on the application, and the password screen's
		// wrong-old-password case below depends on it.
		assertEquals("123456", YidongApplication.App.getOld());
		assertEquals(IndividualCenterActivity.class.getName(), started(login));
	}

	@Test
	public void loginRefusedOrEmptyOnlyWarns() {
		// The toast is awaited because the refusal only shows once the reply comes back. A null
		// next screen is enough, since the login does not succeed.
		LoginActivity login = login("zhangsan", "wrong", null);
		assertTrue(Await.until(() -> "登录失败!".equals(ShadowToast.getTextOfLatestToast())));
		assertNull(YidongApplication.App.getCurrentBean());
		set(login, R.id.pd, "");
		login.findViewById(R.id.login).performClick();
		// The empty-password check happens on the click itself, so the toast can be read without
		// waiting.
		assertEquals("请输入账号和密码!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void individualCenterShowsTheNameAndOpensBothUpdates() {
		signIn("zhangsan", "123456");
		IndividualCenterActivity center = open(IndividualCenterActivity.class);
		assertEquals("张三", ((TextView) center.findViewById(R.id.name)).getText().toString());
		center.findViewById(R.id.update_nickname).performClick();
		assertEquals(UpdateNickNameActivity.class.getName(), started(center));
		// started consumed the first intent, so this call sees the start from the second click.
		center.findViewById(R.id.update_password).performClick();
		assertEquals(UpdatePasswordActivity.class.getName(), started(center));
	}

	@Test
	public void nicknameChangeRenamesTheUser() {
		signIn("lisi", "654321");
		UpdateNickNameActivity screen = open(UpdateNickNameActivity.class);
		assertEquals("李四", ((TextView) screen.findViewById(R.id.name)).getText().toString());
		set(screen, R.id.name, "李小四");
		screen.findViewById(R.id.submit_update).performClick();
		assertTrue(Await.until(() -> screen.isFinishing()));
		assertEquals("修改成功!", ShadowToast.getTextOfLatestToast());
		assertEquals("李小四", YidongApplication.App.getCurrentBean().getTruename());
		assertEquals(IndividualCenterActivity.class.getName(), started(screen));
	}

	@Test
	public void nicknameEmptyOrRefused() {
		signIn("zhangsan", "123456");
		UpdateNickNameActivity screen = open(UpdateNickNameActivity.class);
		set(screen, R.id.name, "  ");
		screen.findViewById(R.id.submit_update).performClick();
		// A name made only of spaces still gets the empty-name warning.
		assertEquals("请输入昵称!", ShadowToast.getTextOfLatestToast());
		new SendMessage(screen.mHandler, 1, "userinfo.json", "error: not signed in");
		Await.settle(50);
		// The error body handed to the handler must produce the failure toast and leave the user's
		// name unchanged.
		assertEquals("修改失败!", ShadowToast.getTextOfLatestToast());
		assertEquals("张三", YidongApplication.App.getCurrentBean().getTruename());
	}

	@Test
	public void passwordChangeAsksToSignInAgain() {
		signIn("lisi", "654321");
		UpdatePasswordActivity screen = open(UpdatePasswordActivity.class);
		set(screen, R.id.pd_old, "654321");
		set(screen, R.id.pd, "654321");
		set(screen, R.id.pd_confirm, "654321");
		screen.findViewById(R.id.submit_update).performClick();
		assertTrue(Await.until(() -> screen.isFinishing()));
		// The confirm field matching the new one, and the old password matching the stored one,
		// lead to success.
		assertEquals("修改成功!,请重新登陆", ShadowToast.getTextOfLatestToast());
		Intent intent = shadowOf(screen).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
		// After a password change, login opens again with the personal centre as the screen to
		// return to.
		assertEquals(IndividualCenterActivity.class.getName(), intent.getStringExtra("login_success_activity"));
	}

	@Test
	public void passwordsTravelOnlyOverTls() {
		String port = System.getProperty("http.proxyPort");
		System.setProperty("http.proxyPort", "1"); // plain http:// requests now fail
		try {
			// Reruns the whole sign-in and change flow, which has to pass while this proxy setting
			// is in force.
			passwordChangeAsksToSignInAgain();
		} finally {
			// Restored in finally, so later tests get the old value even when the flow fails.
			System.setProperty("http.proxyPort", port);
		}
	}

	@Test
	public void passwordChecksStopAtTheFirstFailure() {
		signIn("zhangsan", "123456");
		UpdatePasswordActivity screen = open(UpdatePasswordActivity.class);
		// Each row is the old, new and confirm password plus the expected toast. Each row passes
		// the checks that the row before it failed, so the rows test the rules in order. The last
		// row's old password differs from the 123456 used to sign in.
		String[][] cases = {
				{ "", "a", "a", "请输入密码!" },
				{ "123456", "", "a", "请输入新密码!" },
				{ "123456", "a", "", "请输入确认密码!" },
				{ "123456", "a", "b", "确认密码跟新密码不一样!" },
				{ "654321", "a", "a", "请输入正确的原始密码" } };
		for (String[] c : cases) {
			set(screen, R.id.pd_old, c[0]);
			set(screen, R.id.pd, c[1]);
			set(screen, R.id.pd_confirm, c[2]);
			screen.findViewById(R.id.submit_update).performClick();
			assertEquals(c[3], ShadowToast.getTextOfLatestToast());
		}
		new SendMessage(screen.mHandler, 1, "userinfo.json", "error: wrong password");
		Await.settle(50);
		assertEquals("修改失败!", ShadowToast.getTextOfLatestToast());
		// A refused change must leave the stored password as it was.
		assertEquals("123456", YidongApplication.App.getOld());
	}

	@Test
	public void searchListsTheTitlesFound() {
		SearchActivity search = open(SearchActivity.class);
		search.findViewById(R.id.serch).performClick();
		// An empty keyword is rejected at the click, before any request.
		assertEquals("请输入关键字!", ShadowToast.getTextOfLatestToast());
		set(search, R.id.keyword, "龙虾");
		search.findViewById(R.id.serch).performClick();
		AdapterView<?> list = (AdapterView<?>) search.findViewById(R.id.listview);
		assertTrue(Await.until(() -> list.getCount() == 1));
		// The adapter's items are the found titles themselves.
		assertEquals("澳洲龙虾限时特价", list.getAdapter().getItem(0));
	}

	@Test
	public void newsDetailShowsTitleAndFetchedContent() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchNewsDetailActivity.class);
		// The bean built from JSON supplies the title at once, while the content is fetched by the
		// id_N extra and only arrives later, hence the wait.
		intent.putExtra("SearchBean", (SearchBean) new JsonObjectParse("{\"id_N\":\"n1\",\"title\":\"智利帝王蟹今日到港\"}", SearchBean.class).getObj());
		intent.putExtra("id_N", "n1");
		SearchNewsDetailActivity detail = Robolectric.buildActivity(SearchNewsDetailActivity.class, intent).setup().get();
		TextView content = (TextView) detail.findViewById(R.id.content);
		assertTrue(Await.until(() -> content.getText().length() > 0));
		assertEquals("智利帝王蟹今日到港", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
		assertEquals("首批帝王蟹已清关入库。", content.getText().toString());
	}

	@Test
	public void shopDetailListsTheNavigationItemsShops() {
		// HomeScreenTest.open waits until the home data has loaded, so the merchant click carries
		// a filled navigation bean. The recorded intent is then replayed to build the detail
		// screen.
		Lindex16Activity home = HomeScreenTest.open();
		home.findViewById(R.id.merchant).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class, intent).setup().get();
		AdapterView<?> list = (AdapterView<?>) detail.findViewById(R.id.listview);
		// Six shops must arrive for that navigation entry.
		assertTrue(Await.until(() -> list.getCount() == 6));
		assertEquals("优惠商家", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
	}
}
