package com.evtelio.app1;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Works the image cache's requests in order on one background thread; a key decoded since it was
 * queued is served from the cache instead of being decoded again.
 */
final class ImageLoadWorker implements Runnable {
	final ImageCache cache;
	private final LinkedBlockingQueue<ImageLoadRequest> requests = new LinkedBlockingQueue<ImageLoadRequest>();

	ImageLoadWorker(ImageCache cache) {
		this.cache = cache;
		Thread thread = new Thread(this, "ImageLoadWorker");
		thread.setDaemon(true);
		thread.start();
	}

	void add(ImageLoadRequest request) {
		requests.add(request);
	}

	@Override
	public void run() {
		try {
			while (true) {
				ImageLoadRequest request = requests.take();
				Bitmap bitmap = cache.memoryCache.get(request.key);

				if (bitmap != null) {
					new DrawableCallbackRunnable(this, request, new BitmapDrawable(bitmap)).run();
				} else {
					new BitmapLoadTask(this, request).run();
				}
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
