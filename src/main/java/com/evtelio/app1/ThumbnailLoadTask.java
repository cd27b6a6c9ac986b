package com.evtelio.app1;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Sets a dashboard thumbnail, unless its view has been recycled for another position meanwhile.
 */
final class ThumbnailLoadTask {
	final ImageView view;
	final int position;

	ThumbnailLoadTask(ImageView view, int position) {
		this.view = view;
		this.position = position;
	}

	void onThumbnailLoaded(Drawable drawable) {
		if (Integer.valueOf(position).equals(view.getTag())) {
			view.setImageDrawable(drawable);
		}
	}
}
