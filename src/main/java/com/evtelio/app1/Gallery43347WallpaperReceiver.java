/*
 * Receiver that acts only while the gallery's wallpaperRequested flag is set: it then shows a long
 * success toast and calls the gallery's static onWallpaperSet with it.
 */
package com.evtelio.app1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery43347WallpaperReceiver extends BroadcastReceiver {
	final Gallery43347 gallery;

	Gallery43347WallpaperReceiver(Gallery43347 gallery) {
		this.gallery = gallery;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (gallery.wallpaperRequested) {
			Toast.makeText(context, R.string.wallpaper_set_successfully,
					Toast.LENGTH_LONG).show();
			Gallery43347.onWallpaperSet(gallery);
		}
	}

}
