package com.yd.ydjinkouhaixian;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.yd.ydjinkouhaixian.activity.Lindex16Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

	@Test
	public void opensWithTheAppName() {
		Lindex16Activity home = Robolectric.buildActivity(Lindex16Activity.class).setup().get();
		assertEquals("进口海鲜", ((TextView) home.findViewById(R.id.tv_name)).getText().toString());
	}
}
