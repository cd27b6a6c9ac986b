/*
 * Shows a long success toast and calls Gallery43350.onWallpaperSet with the gallery activity, but
 * only while its wallpaperRequested flag is set; the intent is never read, so that flag alone
 * decides what happens.
 */
package com.evtelio.app1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Holds the gallery activity to consult its wallpaperRequested flag on each broadcast.
 */
final class Gallery43350WallpaperReceiver extends
		BroadcastReceiver {

	Gallery43350WallpaperReceiver(Gallery43350 gallery) {
		this.gallery = gallery;
	}
	
	final Gallery43350 gallery;

 	@Override
	public final void onReceive(Context context, Intent intent) {
		if (gallery.wallpaperRequested) {
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			Gallery43350.onWallpaperSet(gallery);
		}
	}
	
}
