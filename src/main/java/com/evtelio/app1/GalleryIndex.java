package com.evtelio.app1;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import java.io.IOException;
import java.io.InputStream;

/**
 * A gallery's index screen: a three-column grid of thumbnails; a tap opens the photo, a long press
 * offers to set it as the wallpaper.
 */
public abstract class GalleryIndex extends Activity {
	int thumbnailSize;
	boolean wallpaperRequested;

	private final int photoFilesId;
	private final String folder;
	private BroadcastReceiver wallpaperReceiver;

	GalleryIndex(int photoFilesId, String folder) {
		this.photoFilesId = photoFilesId;
		this.folder = folder;
	}

	abstract BaseAdapter createAdapter();

	abstract AdapterView.OnItemClickListener createClickListener();

	abstract BroadcastReceiver createWallpaperReceiver();

	/**
	 * Ends a wallpaper request once the system reports the change.
	 */
	static void onWallpaperSet(GalleryIndex gallery) {
		gallery.wallpaperRequested = false;
	}

	/**
	 * Hands the asset photo to the WallpaperManager; false if the photo can't be read or set.
	 */
	static boolean setWallpaper(Context context, String path) {
		try {
			InputStream in = context.getAssets().open(path);
			try {
				WallpaperManager.getInstance(context).setStream(in);
				return true;
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return false;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery_index);

		if (new HomeAsUpHelper().shouldUseHomeAsUp(this, NavUtils.getParentActivityName(this))) {
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}

		final GridView grid = (GridView) findViewById(R.id.gridview);
		grid.setOnItemClickListener(createClickListener());
		registerForContextMenu(grid);
		// The cells are sized from the grid's width, so the adapter waits for the first layout.
		grid.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				grid.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				thumbnailSize = grid.getWidth() / 3;
				grid.setAdapter(createAdapter());
			}
		});

		wallpaperReceiver = createWallpaperReceiver();
		registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(wallpaperReceiver);
		super.onDestroy();
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.add(R.string.set_as_wallpaper);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		int position = ((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position;
		String[] files = getResources().getStringArray(photoFilesId);
		wallpaperRequested = true;
		if (!setWallpaper(this, folder + files[position])) {
			wallpaperRequested = false;
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			NavUtils.navigateUpFromSameTask(this);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
