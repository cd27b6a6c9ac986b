package com.evtelio.app1;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Decodes the dashboard thumbnails queued in pendingRequests on workerThread and caches them by
 * position; the cache is only touched on the UI thread.
 */
final class ThumbnailLoader {
	final SparseArray<Drawable> memoryCache = new SparseArray<Drawable>();
	final LinkedBlockingQueue<ThumbnailRequest> pendingRequests = new LinkedBlockingQueue<ThumbnailRequest>();
	final Runnable worker;
	Thread workerThread;

	private final ThumbnailProvider provider;
	private final Handler uiHandler = new Handler(Looper.getMainLooper());
	private volatile Resources resources;

	ThumbnailLoader(ThumbnailProvider provider, Context context) {
		this.provider = provider;
		this.resources = context.getResources();
		worker = new Runnable() {
			@Override
			public void run() {
				try {
					while (!Thread.currentThread().isInterrupted()) {
						ThumbnailRequest request = pendingRequests.take();
						request.drawable = ThumbnailLoader.this.provider.loadThumbnail(resources, request.position);
						if (request.drawable != null) {
							uiHandler.post(request);
						}
					}
				} catch (InterruptedException e) {
					// shut down
				}
			}
		};
		workerThread = new Thread(worker);
	}

	void setResources(Resources resources) {
		this.resources = resources;
	}

	/**
	 * Stops the worker; requests still queued are dropped.
	 */
	void shutdown() {
		pendingRequests.clear();
		workerThread.interrupt();
	}
}
