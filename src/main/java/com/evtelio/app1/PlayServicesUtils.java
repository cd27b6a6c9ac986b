package com.evtelio.app1;

import android.app.Activity;
import android.content.pm.PackageManager;

public final class PlayServicesUtils {
	/**
	 * True when the Google Play services package is installed on the device.
	 */
	public static boolean isGooglePlayServicesAvailable(Activity activity) {
		try {
			activity.getPackageManager().getPackageInfo("com.google.android.gms", 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
