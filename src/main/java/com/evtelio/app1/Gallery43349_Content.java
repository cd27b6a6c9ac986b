/*
 * Supplies GalleryContent with one gallery's photo files and folder, its wallpaper receiver, and a
 * pager adapter kept in a field for getPage.
 */
package com.evtelio.app1;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;

public final class Gallery43349_Content extends GalleryContent {
	private Gallery43349PhotoPagerAdapter adapter;

	public Gallery43349_Content() {
		super(R.array.Gallery43349_photo_files, "Gallery43349/gallery_379087_385992_43349/");
	}

	@Override
	PagerAdapter createPagerAdapter() {
		// getPage reads this field, so it only works after onCreate has called this method.
		adapter = new Gallery43349PhotoPagerAdapter(this, getSupportFragmentManager());
		return adapter;
	}

	@Override
	Fragment getPage(int position) {
		return adapter.getFragment(position);
	}

	@Override
	BroadcastReceiver createWallpaperReceiver() {
		return new Gallery43349ContentWallpaperReceiver(this);
	}
}
