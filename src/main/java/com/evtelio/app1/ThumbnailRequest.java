package com.evtelio.app1;

import android.graphics.drawable.Drawable;

/**
 * A dashboard position waiting for its thumbnail; run on the UI thread once the thumbnail is
 * decoded.
 */
final class ThumbnailRequest implements Runnable {
	final ThumbnailLoader loader;
	int position;
	ThumbnailLoadTask task;
	Drawable drawable;

	ThumbnailRequest(ThumbnailLoader loader) {
		this.loader = loader;
	}

	@Override
	public void run() {
		loader.memoryCache.put(position, drawable);
		task.onThumbnailLoaded(drawable);
	}
}
