package com.evtelio.app1;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Decodes the dashboard thumbnails named by the drawable array beside the dashboard titles.
 */
final class ThumbnailProvider {
	private final int[] thumbnailIds;

	ThumbnailProvider(Context context) {
		TypedArray thumbnails = context.getResources().obtainTypedArray(R.array.activity_000_thumbnails);
		thumbnailIds = new int[thumbnails.length()];
		for (int i = 0; i < thumbnailIds.length; i++) {
			thumbnailIds[i] = thumbnails.getResourceId(i, 0);
		}
		thumbnails.recycle();
	}

	/**
	 * Null for a position without a thumbnail or one that can't be decoded.
	 */
	Drawable loadThumbnail(Resources resources, int position) {
		if (position < 0 || position >= thumbnailIds.length) {
			return null;
		}
		Bitmap bitmap = BitmapFactory.decodeResource(resources, thumbnailIds[position]);
		return bitmap != null ? new BitmapDrawable(resources, bitmap) : null;
	}
}
