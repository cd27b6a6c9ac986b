/*
 * Runnable that hands an already-built BitmapDrawable to the request's callback, skipping requests
 * without one. It does no loading itself, unlike BitmapLoadTask.
 */
package com.evtelio.app1;

import android.graphics.drawable.BitmapDrawable;

final class DrawableCallbackRunnable implements Runnable {
    final ImageLoadWorker loader;
    final ImageLoadRequest request;
    final BitmapDrawable drawable;

    DrawableCallbackRunnable(ImageLoadWorker loader, ImageLoadRequest request,
            BitmapDrawable drawable) {
        this.loader = loader;
        this.request = request;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        if (request.callback != null) {
            request.callback.onBitmapLoaded(drawable);
        }
    }

}
