/*
 * Builds the home screen under Robolectric, lets its background requests run for three seconds,
 * then prints one line for each area of the screen. Plain labels are read through text and list
 * views through items. Nothing is asserted, so a run only shows what the screen holds at that
 * moment.
 */
package com.yd.ydjinkouhaixian;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import com.yd.ydjinkouhaixian.activity.Lindex16Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (not a test): runs the launcher in its host, Robolectric, against the API stand-in
 * and prints what the home screen shows. mvn -B -q test -Dtest=HomeScreenStart
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenStart {

	@Test
	public void start() {
		Lindex16Activity home = Robolectric.buildActivity(Lindex16Activity.class).setup().get();
		// This is a fixed wait, not a condition, so replies that arrive after three seconds are
		// not in the printout.
		Await.settle(3000);
		System.out.println("title:      " + text(home, R.id.tv_name));
		System.out.println("city/area:  " + text(home, R.id.city) + " " + text(home, R.id.area));
		System.out.println("navigation: " + items(home, R.id.gdv1));
		System.out.println("bottom bar: " + text(home, R.id.tv1) + " " + text(home, R.id.tv2) + " " + text(home, R.id.tv3) + " " + text(home, R.id.tv4));
		System.out.println("banner:     " + text(home, R.id.vg) + " (" + ((ViewPager) home.findViewById(R.id.viewPager_home_top)).getAdapter().getCount() + " pages)");
		System.out.println("services:   " + items(home, R.id.gdv3));
		System.out.println("life:       " + items(home, R.id.gdv2));
		System.out.println("shops:      " + items(home, R.id.listview));
		System.out.println("categories: " + items(home, R.id.cat_gv));
	}

	private static String text(Lindex16Activity home, int id) {
		View v = home.findViewById(id);
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			// A container such as the banner caption holder is read through its first child, and
			// an empty container prints an empty string.
			return g.getChildCount() > 0 ? ((TextView) g.getChildAt(0)).getText().toString() : "";
		}
		return ((TextView) v).getText().toString();
	}

	private static String items(Lindex16Activity home, int id) {
		AdapterView<?> view = (AdapterView<?>) home.findViewById(id);
		Adapter adapter = view.getAdapter();
		// The bracketed count comes from the view. The names come from building each item view
		// from the adapter and reading its item_name label, with line breaks shown as slashes.
		StringBuilder sb = new StringBuilder("[" + view.getCount() + "]");
		for (int i = 0; i < adapter.getCount(); i++) {
			sb.append(" ").append(((TextView) adapter.getView(i, null, view).findViewById(R.id.item_name)).getText().toString().replace('\n', '/'));
		}
		return sb.toString();
	}
}
