/*
 * Row holder caching a dashboard row's title, subtitle and thumbnail views.
 */
package com.evtelio.app1;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder {
	TextView titleView = null;
	TextView subtitleView = null;
	ImageView thumbnailView = null;
	int position = 0;
}
