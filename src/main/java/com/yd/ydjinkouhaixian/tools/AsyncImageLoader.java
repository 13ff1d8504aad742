/*
 * Downloads an image on a new background thread for each call and posts the decoded bitmap to the
 * main thread, which sets it on the view; failures are only printed.
 */
package com.yd.ydjinkouhaixian.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class AsyncImageLoader {

	private static final Handler mainHandler = new Handler(Looper.getMainLooper());

	/** Loads the image at url off the main thread, then sets it on the view. */
	public static void ShowView(final String url, final ImageView imageView) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try (InputStream in = new URL(url).openStream()) {
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					// decodeStream returns null for data it cannot decode, and then the view keeps
					// whatever image it had.
					if (bitmap != null) {
						mainHandler.post(new Runnable() {
							@Override
							public void run() {
								imageView.setImageBitmap(bitmap);
							}
						});
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}
}
