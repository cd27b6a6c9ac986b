/*
 * Per-cell holder for the grid cell's thumbnail ImageView, stored as the cell's tag.
 */
package com.evtelio.app1;

import android.widget.ImageView;

final class Gallery43349ThumbnailHolder {

	Gallery43349ThumbnailHolder() {}
	
	 ImageView thumbnail = null;
	
}
