package com.evtelio.app1;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import java.io.InputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's wallpaper service: Robolectric 4.18.1's own shadow of WallpaperManager
 * names a class that SDK 35 lacks, so WallpaperManager can't load with it. This one keeps the last
 * wallpaper set.
 */
@Implements(WallpaperManager.class)
public class WallpaperStandIn {
	static Bitmap wallpaper;

	@Implementation
	protected int setStream(InputStream bitmapData, Rect visibleCropHint, boolean allowBackup, int which) {
		wallpaper = BitmapFactory.decodeStream(bitmapData);
		return 1;
	}
}
