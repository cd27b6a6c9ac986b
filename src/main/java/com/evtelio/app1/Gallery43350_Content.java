/*
 * Supplies GalleryContent with one gallery's photo files and folder, its wallpaper receiver, and a
 * pager adapter kept in a field for getPage.
 */
package com.evtelio.app1;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;

public final class Gallery43350_Content extends GalleryContent {
	private Gallery43350PhotoPagerAdapter adapter;

	public Gallery43350_Content() {
		super(R.array.Gallery43350_photo_files, "Gallery43350/gallery_379087_385992_43350/");
	}

	@Override
	PagerAdapter createPagerAdapter() {
		// getPage reads this field, so it only works after onCreate has called this method.
		adapter = new Gallery43350PhotoPagerAdapter(this, getSupportFragmentManager());
		return adapter;
	}

	@Override
	Fragment getPage(int position) {
		return adapter.getFragment(position);
	}

	@Override
	BroadcastReceiver createWallpaperReceiver() {
		return new Gallery43350ContentWallpaperReceiver(this);
	}
}
