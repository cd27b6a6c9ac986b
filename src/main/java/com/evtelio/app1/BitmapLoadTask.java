/*
 * Runnable that loads the bitmap for a request's key through the worker cache's bitmapSource and
 * passes it, wrapped in a BitmapDrawable, to the request's callback.
 */
package com.evtelio.app1;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

final class BitmapLoadTask implements Runnable {
    final ImageLoadWorker loader;
    final ImageLoadRequest request;

    BitmapLoadTask(ImageLoadWorker loader, ImageLoadRequest request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public final void run() {
        if (request.callback != null) {
            Bitmap bitmap = loader.cache.bitmapSource.loadBitmap(request.key);

            // A null bitmap means the callback is never called.
            if (bitmap != null) {
                request.callback.onBitmapLoaded(new BitmapDrawable(bitmap));
            }
        }
    }

}
