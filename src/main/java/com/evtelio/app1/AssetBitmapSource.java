package com.evtelio.app1;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes images from the app's assets and keeps each one in the image cache.
 */
final class AssetBitmapSource {
	final ImageCache cache;
	final AssetManager assets;

	AssetBitmapSource(ImageCache cache, AssetManager assets) {
		this.cache = cache;
		this.assets = assets;
	}

	/**
	 * Returns null when the asset is missing or can't be decoded.
	 */
	Bitmap loadBitmap(String key) {
		try {
			InputStream in = assets.open(key);
			try {
				Bitmap bitmap = BitmapFactory.decodeStream(in);
				if (bitmap != null) {
					cache.memoryCache.put(key, bitmap);
				}
				return bitmap;
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return null;
		}
	}
}
