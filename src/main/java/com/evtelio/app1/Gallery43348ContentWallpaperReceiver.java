/*
 * Reacts to a broadcast on behalf of a Gallery43348_Content activity by showing a long success
 * toast and calling the static onWallpaperSet with that activity.
 */
package com.evtelio.app1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Holds the content activity to consult its wallpaperRequested flag on each broadcast.
 */
final class Gallery43348ContentWallpaperReceiver extends
		BroadcastReceiver {

	Gallery43348ContentWallpaperReceiver(Gallery43348_Content content) {
		this.content = content;
	}
	
	final Gallery43348_Content content;

 	@Override
	public final void onReceive(Context context, Intent intent) {
		// Only the activity's flag decides the outcome; the intent is never read, so a broadcast
		// that arrives without a pending request does nothing.
		if (content.wallpaperRequested) {
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			Gallery43348_Content.onWallpaperSet(content);
		}
	}
	
}
