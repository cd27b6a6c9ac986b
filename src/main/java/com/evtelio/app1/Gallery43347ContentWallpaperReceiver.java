/*
 * Broadcast receiver that acts only while the content activity's wallpaperRequested flag is set:
 * it then shows a long success toast and calls the activity's static onWallpaperSet with it.
 */
package com.evtelio.app1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery43347ContentWallpaperReceiver extends BroadcastReceiver {
    final Gallery43347_Content content;

	Gallery43347ContentWallpaperReceiver(Gallery43347_Content content) {
		this.content = content;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (content.wallpaperRequested) {
			Toast.makeText(context, R.string.wallpaper_set_successfully,
					Toast.LENGTH_LONG).show();
			Gallery43347_Content.onWallpaperSet(content);
		}
	}

}
