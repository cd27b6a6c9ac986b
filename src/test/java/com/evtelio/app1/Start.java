/*
 * Resolves the launcher activity through the package manager and builds it with the launch intent.
 * It then polls until every laid-out dashboard thumbnail holds a bitmap and draws the decor view
 * into an ARGB bitmap; native graphics mode is what lets that drawing produce real pixels.
 */
package com.evtelio.app1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part of the start command: launches the activity the manifest names as launcher, as
 * a device would, prints the dashboard's tile titles and saves a screenshot to target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		// The first match is taken; with no launcher activity, get(0) throws
		// IndexOutOfBoundsException.
		ResolveInfo launcher = context.getPackageManager().queryIntentActivities(launch, 0).get(0);
		Activity activity = Robolectric.buildActivity(
				Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();

		GridView grid = (GridView) activity.findViewById(R.id.gridview);
		// Waiting.until gives up with an AssertionError after ten seconds.
		Waiting.until(() -> thumbnailsShown(grid));
		for (int i = 0; i < grid.getChildCount(); i++) {
			System.out.println(((TextView) grid.getChildAt(i).findViewById(R.id.dashboard_title)).getText());
		}

		View screen = activity.getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		// The relative path resolves against the working directory of the test run; if target does
		// not exist there, FileOutputStream throws.
		try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/screenshot.png");
	}

	private static boolean thumbnailsShown(GridView grid) {
		// An empty grid counts as not shown, since before layout the loop below would otherwise
		// pass with nothing checked.
		if (grid.getChildCount() == 0) {
			return false;
		}
		for (int i = 0; i < grid.getChildCount(); i++) {
			if (!Waiting.loaded((ImageView) grid.getChildAt(i).findViewById(R.id.dashboard_thumbnail))) {
				return false;
			}
		}
		return true;
	}
}
