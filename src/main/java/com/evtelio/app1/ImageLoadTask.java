package com.evtelio.app1;

import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/**
 * Hands a loaded thumbnail to its cell on the UI thread, unless the cell now waits for another
 * path.
 */
final class ImageLoadTask implements Runnable {
	final ImageView view;
	final String path;
	BitmapDrawable drawable;

	ImageLoadTask(ImageView view, String path) {
		this.view = view;
		this.path = path;
	}

	void onBitmapLoaded(BitmapDrawable loaded) {
		drawable = loaded;
		new Handler(Looper.getMainLooper()).post(this);
	}

	@Override
	public void run() {
		if (path.equals(view.getTag())) {
			view.setImageDrawable(drawable);
		}
	}
}
