/*
 * Supplies GalleryContent with one gallery's photo files and folder, its wallpaper receiver, and a
 * pager adapter kept in a field for getPage.
 */
package com.evtelio.app1;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;

public final class Gallery43347_Content extends GalleryContent {
	private Gallery43347ContentPagerAdapter adapter;

	public Gallery43347_Content() {
		super(R.array.Gallery43347_photo_files, "Gallery43347/gallery_379087_385992_43347/");
	}

	@Override
	PagerAdapter createPagerAdapter() {
		// getPage reads this field, so it only works after onCreate has called this method.
		adapter = new Gallery43347ContentPagerAdapter(this, getSupportFragmentManager());
		return adapter;
	}

	@Override
	Fragment getPage(int position) {
		return adapter.getCachedFragment(position);
	}

	@Override
	BroadcastReceiver createWallpaperReceiver() {
		return new Gallery43347ContentWallpaperReceiver(this);
	}
}
