/*
 * Robolectric tests of the gallery index screens, opened by reflection as Gallery plus a number.
 * They check thumbnail size and loading, the content intent each tapped cell starts, reuse of a
 * cached bitmap, and that a thumbnail is dropped when its cell now waits for another asset path.
 */
package com.evtelio.app1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryIndexTest {
	/**
	 * Polls, idling the main looper each round, until the grid has three cells that each hold a
	 * bitmap; WallpaperTest uses it too.
	 */
	static GalleryIndex galleryWithThumbnails(int gallery) throws Exception {
		GalleryIndex index = (GalleryIndex) Robolectric
				.buildActivity(Class.forName("com.evtelio.app1.Gallery" + gallery).asSubclass(Activity.class)).setup().get();
		final GridView grid = (GridView) index.findViewById(R.id.gridview);
		Waiting.until(() -> {
			for (int i = 0; i < grid.getChildCount(); i++) {
				if (!Waiting.loaded(thumbnail(grid, i))) {
					return false;
				}
			}
			return grid.getChildCount() == 3;
		});
		return index;
	}

	static ImageView thumbnail(GridView grid, int i) {
		return (ImageView) grid.getChildAt(i).findViewById(R.id.thumbnail);
	}

	@Test
	public void eachIndexShowsItsThumbnailsAndOpensTheTappedPhoto() throws Exception {
		for (int gallery = 43347; gallery <= 43355; gallery++) {
			GalleryIndex index = galleryWithThumbnails(gallery);
			GridView grid = (GridView) index.findViewById(R.id.gridview);
			// Each thumbnail must be a third of the grid width, by integer division, and a tap on
			// cell i must start the matching Content activity with index_position i; the default
			// of -1 exposes a missing extra.
			assertEquals(grid.getWidth() / 3, index.thumbnailSize);
			for (int i = 0; i < 3; i++) {
				assertEquals(index.thumbnailSize, thumbnail(grid, i).getLayoutParams().width);
				grid.performItemClick(grid.getChildAt(i), i, i);
				Intent started = shadowOf(index).getNextStartedActivity();
				assertEquals("com.evtelio.app1.Gallery" + gallery + "_Content", started.getComponent().getClassName());
				assertEquals(i, started.getIntExtra("index_position", -1));
			}
		}
	}

	@Test
	public void aLoadedThumbnailIsServedFromTheCache() throws Exception {
		GalleryIndex index = galleryWithThumbnails(43350);
		GridView grid = (GridView) index.findViewById(R.id.gridview);
		// Bitmaps are compared rather than drawables, so the test passes even if the cached bitmap
		// comes back in a new drawable; the null tag means this cell waits for no load.
		ImageView again = (ImageView) grid.getAdapter().getView(2, null, grid).findViewById(R.id.thumbnail);
		assertSame(((BitmapDrawable) thumbnail(grid, 2).getDrawable()).getBitmap(),
				((BitmapDrawable) again.getDrawable()).getBitmap());
		assertNull(again.getTag());
	}

	@Test
	public void aThumbnailForACellThatNowWaitsForAnotherPathIsDropped() throws Exception {
		GalleryIndex index = galleryWithThumbnails(43347);
		ImageView cell = new ImageView(index);
		// The cell's tag names photo2 while the task was made for photo1, so onBitmapLoaded must
		// leave the cell empty, even after the looper runs anything it posted.
		cell.setTag("Gallery43347/gallery_379087_385992_43347/photo2_index.png");
		new ImageLoadTask(cell, "Gallery43347/gallery_379087_385992_43347/photo1_index.png")
				.onBitmapLoaded(new BitmapDrawable(index.getResources(), Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(cell.getDrawable());
	}
}
