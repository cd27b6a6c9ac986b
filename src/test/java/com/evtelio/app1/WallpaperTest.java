/*
 * Robolectric tests of setting a photo as wallpaper, once from a content screen's menu and once
 * from a long press on an index thumbnail. Each compares the top-left pixel of the bitmap
 * WallpaperStandIn kept with that of the decoded asset photo. Each then checks the success toast
 * and that wallpaperRequested is cleared.
 */
package com.evtelio.app1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {
	private static int wallpaperColour() {
		return WallpaperStandIn.wallpaper.getPixel(0, 0);
	}

	/**
	 * Decodes the full-size photo asset for the gallery and the 1-based photo number and reads its
	 * top-left pixel.
	 */
	private static int photoColour(Context context, int gallery, int photo) {
		return AssetBitmapSource.decode(context.getAssets(),
				"Gallery" + gallery + "/gallery_379087_385992_" + gallery + "/photo" + photo + ".png").getPixel(0, 0);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void theContentMenuSetsTheCurrentPhotoAndTheChangeEndsTheRequest() throws Exception {
		GalleryContent content = (GalleryContent) Robolectric.buildActivity(Gallery43349_Content.class,
				new Intent().putExtra("index_position", 2)).setup().get();
		// Opened at index 2, so the current photo is photo3; the menu item with id 1 is expected
		// to set it as wallpaper.
		assertTrue(shadowOf(content).clickMenuItem(1));
		assertEquals(photoColour(content, 43349, 3), wallpaperColour());

		// The change broadcast is only delivered once the main looper runs, so the toast and the
		// cleared request appear only after idling.
		idle();
		assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
		assertFalse(content.wallpaperRequested);
		// With no request pending, a stray broadcast shows no toast.
		content.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
		idle();
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void aLongPressOnAThumbnailSetsThatPhoto() throws Exception {
		GalleryIndex index = GalleryIndexTest.galleryWithThumbnails(43352);
		GridView grid = (GridView) index.findViewById(R.id.gridview);
		// Long-pressing cell 1 opens a dialog whose first item sets photo2 as wallpaper; exactly
		// one toast must confirm it.
		assertTrue(grid.getChildAt(1).performLongClick());
		ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
		assertEquals("Set as wallpaper", menu.getAdapter().getItem(0).toString());
		menu.performItemClick(null, 0, 0);
		assertEquals(photoColour(index, 43352, 2), wallpaperColour());

		idle();
		assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
		assertEquals(1, ShadowToast.shownToastCount());
		assertFalse(index.wallpaperRequested);
	}
}
