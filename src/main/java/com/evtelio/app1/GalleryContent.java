package com.evtelio.app1;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.NavUtils;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/**
 * A gallery's content screen: a pager of its photos, opened at the index the intent names; a tap
 * shows or hides the overlay on every live page.
 */
public abstract class GalleryContent extends FragmentActivity {
	private static final int MENU_SET_WALLPAPER = 1;

	boolean overlayVisible = true;
	int viewerOption = 0;
	boolean wallpaperRequested;
	ViewPager pager;

	private final int photoFilesId;
	private final String folder;
	private BroadcastReceiver wallpaperReceiver;

	GalleryContent(int photoFilesId, String folder) {
		this.photoFilesId = photoFilesId;
		this.folder = folder;
	}

	abstract PagerAdapter createPagerAdapter();

	/**
	 * The live page at the position, or null.
	 */
	abstract Fragment getPage(int position);

	abstract BroadcastReceiver createWallpaperReceiver();

	/**
	 * Ends a wallpaper request once the system reports the change.
	 */
	static void onWallpaperSet(GalleryContent content) {
		content.wallpaperRequested = false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery_content);

		if (new HomeAsUpHelper().shouldUseHomeAsUp(this, NavUtils.getParentActivityName(this))) {
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}

		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(createPagerAdapter());
		pager.setCurrentItem(getIntent().getIntExtra("index_position", 0));

		wallpaperReceiver = createWallpaperReceiver();
		registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(wallpaperReceiver);
		super.onDestroy();
	}

	/**
	 * Shows or hides the title, caption and action bar; pages made later take the new state from
	 * overlayVisible and viewerOption.
	 */
	void toggleOverlay() {
		overlayVisible = !overlayVisible;
		viewerOption = overlayVisible ? 0 : View.SYSTEM_UI_FLAG_LOW_PROFILE;

		if (overlayVisible) {
			getActionBar().show();
		} else {
			getActionBar().hide();
		}

		for (int i = 0; i < pager.getAdapter().getCount(); i++) {
			PhotoViewerFragment page = (PhotoViewerFragment) getPage(i);
			if (page != null) {
				page.showOverlay(overlayVisible, viewerOption);
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.NONE, MENU_SET_WALLPAPER, Menu.NONE, R.string.set_as_wallpaper);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			NavUtils.navigateUpFromSameTask(this);
			return true;
		}
		if (item.getItemId() == MENU_SET_WALLPAPER) {
			String[] files = getResources().getStringArray(photoFilesId);
			wallpaperRequested = true;
			if (!GalleryIndex.setWallpaper(this, folder + files[pager.getCurrentItem()])) {
				wallpaperRequested = false;
			}
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
