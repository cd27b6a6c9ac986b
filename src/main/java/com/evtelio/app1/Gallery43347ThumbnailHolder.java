/*
 * Holder tagged on a grid cell, caching its thumbnail ImageView lookup.
 */
package com.evtelio.app1;

import android.widget.ImageView;

final class Gallery43347ThumbnailHolder {
	ImageView thumbnail = null;
}
