/*
 * Two static helpers: one reports whether the active network is connected, and the other replaces
 * a pager's private scroller through reflection so that page animations run for a fixed time.
 */
package com.yd.ydjinkouhaixian.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.view.ViewPager;
import android.widget.Scroller;

import java.lang.reflect.Field;

public class MyUtil {

	/** Whether the device has a connected network. */
	public static boolean checkNet(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** Makes each page scroll of the pager take the given milliseconds. */
	public static void setViwScroll(ViewPager viewPager, final int duration) {
		try {
			Field field = ViewPager.class.getDeclaredField("mScroller");
			field.setAccessible(true);
			// The subclass ignores the duration the pager passes to startScroll and uses the
			// captured one instead. If the field lookup fails, the pager keeps its default
			// scroller.
			field.set(viewPager, new Scroller(viewPager.getContext()) {
				@Override
				public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
					super.startScroll(startX, startY, dx, dy, duration);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
