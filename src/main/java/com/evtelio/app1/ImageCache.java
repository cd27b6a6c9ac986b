package com.evtelio.app1;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.LruCache;

/**
 * One per process: keeps decoded index thumbnails by asset path and queues the ones not decoded
 * yet on a worker thread.
 */
public final class ImageCache {
	private static ImageCache instance;

	final AssetBitmapSource bitmapSource;
	final LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>(64);
	private final ImageLoadWorker worker;
	private final Resources resources;

	private ImageCache(Context context) {
		bitmapSource = new AssetBitmapSource(this, context.getAssets());
		resources = context.getResources();
		worker = new ImageLoadWorker(this);
	}

	public static synchronized ImageCache getInstance(Context context) {
		if (instance == null) {
			instance = new ImageCache(context.getApplicationContext());
		}
		return instance;
	}

	/**
	 * Returns the cached drawable at once; otherwise queues the load, whose result reaches the
	 * callback later, and returns null.
	 */
	public BitmapDrawable loadDrawable(String key, ImageLoadTask callback) {
		Bitmap bitmap = memoryCache.get(key);

		if (bitmap != null) {
			return new BitmapDrawable(resources, bitmap);
		}
		worker.add(new ImageLoadRequest(key, callback));
		return null;
	}
}
