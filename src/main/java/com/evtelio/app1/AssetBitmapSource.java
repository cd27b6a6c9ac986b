package com.evtelio.app1;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes images from the app's assets; the image cache keeps the ones it loads.
 */
final class AssetBitmapSource {
	final ImageCache cache;
	final AssetManager assets;

	AssetBitmapSource(ImageCache cache, AssetManager assets) {
		this.cache = cache;
		this.assets = assets;
	}

	/**
	 * Decodes the asset and keeps it in the cache; null when it is missing or can't be decoded.
	 */
	Bitmap loadBitmap(String key) {
		Bitmap bitmap = decode(assets, key);
		if (bitmap != null) {
			cache.memoryCache.put(key, bitmap);
		}
		return bitmap;
	}

	/**
	 * Returns null when the asset is missing or can't be decoded.
	 */
	static Bitmap decode(AssetManager assets, String path) {
		try {
			InputStream in = assets.open(path);
			try {
				return BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return null;
		}
	}
}
