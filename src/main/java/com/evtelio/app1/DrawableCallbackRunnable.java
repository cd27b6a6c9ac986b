package com.evtelio.app1;

import android.graphics.drawable.BitmapDrawable;

/**
 * Delivers an already decoded drawable to the request's callback; does nothing when the request
 * has no callback.
 */
final class DrawableCallbackRunnable implements Runnable {
    final ImageLoadWorker loader;
    final ImageLoadRequest request;
    final BitmapDrawable drawable;

    DrawableCallbackRunnable(ImageLoadWorker aloader, ImageLoadRequest arequest,
            BitmapDrawable adrawable) {
        loader = aloader;
        request = arequest;
        drawable = adrawable;
    }

    @Override
    public final void run() {
        if (request.callback != null) {
            request.callback.onBitmapLoaded(drawable);
        }
    }

}
