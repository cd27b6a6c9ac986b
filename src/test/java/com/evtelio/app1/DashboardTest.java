/*
 * Robolectric tests of Dashboard_000: the grid of nine titled tiles whose thumbnails arrive from a
 * worker thread, reuse of cached thumbnails, the check that drops a thumbnail for a recycled tile,
 * the clicks that open each gallery, and the slide-in banner with and without the Google Play
 * services package.
 */
package com.evtelio.app1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
	private static ImageView thumbnail(View tile) {
		return (ImageView) tile.findViewById(R.id.dashboard_thumbnail);
	}

	/**
	 * Builds the dashboard and polls, idling the main looper each round, until the grid shows nine
	 * children that all hold a bitmap; thumbnails are decoded off the UI thread and posted back,
	 * so without this wait tiles may still be empty.
	 */
	private static Dashboard_000 dashboardWithThumbnails() throws Exception {
		Dashboard_000 dashboard = Robolectric.buildActivity(Dashboard_000.class).setup().get();
		final GridView grid = (GridView) dashboard.findViewById(R.id.gridview);
		Waiting.until(() -> {
			for (int i = 0; i < grid.getChildCount(); i++) {
				if (!Waiting.loaded(thumbnail(grid.getChildAt(i)))) {
					return false;
				}
			}
			// The loop passes trivially while fewer children are laid out, so this count is what
			// keeps the wait going until all nine exist.
			return grid.getChildCount() == 9;
		});
		return dashboard;
	}

	@Test
	public void showsNineTitledTilesWhoseThumbnailsArriveAndOpenTheirGalleries() throws Exception {
		Dashboard_000 dashboard = dashboardWithThumbnails();
		GridView grid = (GridView) dashboard.findViewById(R.id.gridview);
		// Tile i must be titled with gallery 43347 plus i, have a thumbnail thumbnailSize wide,
		// and on click start the gallery class with that same number.
		assertEquals(3, grid.getNumColumns());
		for (int i = 0; i < 9; i++) {
			View tile = grid.getChildAt(i);
			assertEquals("Gallery " + (43347 + i), ((TextView) tile.findViewById(R.id.dashboard_title)).getText().toString());
			assertEquals(dashboard.thumbnailSize, thumbnail(tile).getLayoutParams().width);
			grid.performItemClick(tile, i, i);
			assertEquals("com.evtelio.app1.Gallery" + (43347 + i),
					shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
		}
		// The dashboard is the top screen, so it must not show Up.
		assertEquals(0, dashboard.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
	}

	@Test
	public void aSecondPassTakesTheCachedThumbnail() throws Exception {
		Dashboard_000 dashboard = dashboardWithThumbnails();
		GridView grid = (GridView) dashboard.findViewById(R.id.gridview);
		// After loading, asking again for position 4 must give the very same cached Drawable, and
		// the null tag means no ThumbnailLoadTask can match this view later.
		ImageView again = thumbnail(dashboard.gridAdapter.getView(4, null, grid));
		assertSame(thumbnail(grid.getChildAt(4)).getDrawable(), again.getDrawable());
		assertNull(again.getTag());
	}

	@Test
	public void aThumbnailForARecycledTileIsNotSet() throws Exception {
		Dashboard_000 dashboard = Robolectric.buildActivity(Dashboard_000.class).setup().get();
		GridView grid = (GridView) dashboard.findViewById(R.id.gridview);
		// A separate adapter lets the test drive getView directly; it is released at the end.
		DashboardAdapter adapter = new DashboardAdapter(dashboard);
		final ImageView first = thumbnail(adapter.getView(1, null, grid));
		Waiting.until(() -> Waiting.loaded(first));
		// The tile is first asked for position 0, which starts a load, then reused for position 1
		// whose thumbnail is cached, so its tag no longer equals 0 when position 0's thumbnail
		// arrives.
		View tile = adapter.getView(0, null, grid);
		// Recycled for a position whose thumbnail is cached, before position 0's arrives.
		adapter.getView(1, tile, grid);
		// Requests leave one FIFO queue through one worker and are posted back in order, so once
		// this later request for 0 has loaded, the tile's earlier one has been delivered too.
		final ImageView later = thumbnail(adapter.getView(0, null, grid));
		Waiting.until(() -> Waiting.loaded(later));
		// The tile still shows position 1's cached drawable, because ThumbnailLoadTask skipped the
		// mismatched tag.
		assertSame(first.getDrawable(), thumbnail(tile).getDrawable());
		adapter.release();
	}

	@Test
	public void theBannerStaysWithoutPlayServices() {
		Dashboard_000 dashboard = Robolectric.buildActivity(Dashboard_000.class).setup().get();
		ViewGroup container = (ViewGroup) dashboard.findViewById(R.id.banner_container);
		TextView banner = (TextView) container.getChildAt(0);
		assertEquals(dashboard.getString(R.string.banner_text), banner.getText().toString());
		// Without the Play services package, 21 seconds of main-looper time leave the banner, the
		// first child of banner_container, still visible.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	@Test
	public void theBannerSlidesOutWithPlayServices() {
		PackageInfo services = new PackageInfo();
		services.packageName = "com.google.android.gms";
		// PlayServicesUtils only looks this package name up, so installing an empty PackageInfo
		// under it is enough to report the services as available.
		shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).installPackage(services);
		Dashboard_000 dashboard = Robolectric.buildActivity(Dashboard_000.class).setup().get();
		View banner = ((ViewGroup) dashboard.findViewById(R.id.banner_container)).getChildAt(0);
		// Visible at 19 seconds and gone by 21, which brackets when the slide-out ends.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
		assertEquals(View.VISIBLE, banner.getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(View.GONE, banner.getVisibility());
	}

	@Test
	public void showWithoutActivityOrContainerAddsNothing() {
		Dashboard_000 dashboard = Robolectric.buildActivity(Dashboard_000.class).setup().get();
		FrameLayout container = new FrameLayout(dashboard);
		// show refuses a null activity or a null container, returning false and adding nothing;
		// with both present it adds the banner and returns true.
		assertFalse(new TextBanner().show(null, container, SlideDirection.DOWN));
		assertFalse(new TextBanner().show(dashboard, null, SlideDirection.DOWN));
		assertEquals(0, container.getChildCount());
		assertTrue(new TextBanner().show(dashboard, container, SlideDirection.UP));
		assertNotNull(container.getChildAt(0));
	}
}
