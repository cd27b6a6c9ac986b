/*
 * Supplies GalleryIndex with one gallery's files, plus the listener and receiver it builds in
 * onCreate and the adapter it builds on the first grid layout.
 */
package com.evtelio.app1;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

public final class Gallery43353 extends GalleryIndex {
	public Gallery43353() {
		// Paths are built as folder plus file name, so the trailing slash must stay.
		super(R.array.Gallery43353_photo_files, "Gallery43353/gallery_379087_385992_43353/");
	}

	@Override
	BaseAdapter createAdapter() {
		return new Gallery43353IndexAdapter(this, this);
	}

	@Override
	AdapterView.OnItemClickListener createClickListener() {
		return new Gallery43353IndexClickListener(this);
	}

	@Override
	BroadcastReceiver createWallpaperReceiver() {
		return new Gallery43353WallpaperReceiver(this);
	}
}
