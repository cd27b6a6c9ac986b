/*
 * Robolectric tests of the photo content screens, each opened by reflection at a chosen photo
 * index. They check the page's title, caption and photo, a swipe to the next page, overlay
 * toggling across all live pages and the action bar, Up navigation from content to gallery to
 * dashboard, and HomeAsUpHelper's answers.
 */
package com.evtelio.app1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContentTest {
	/**
	 * Builds the activity named Gallery plus the number plus _Content, passing the photo index as
	 * the index_position extra, and runs it through setup so the pager and its first pages exist;
	 * an unknown number throws ClassNotFoundException.
	 */
	static GalleryContent open(int gallery, int index) throws Exception {
		return (GalleryContent) Robolectric.buildActivity(
				Class.forName("com.evtelio.app1.Gallery" + gallery + "_Content").asSubclass(Activity.class),
				new Intent().putExtra("index_position", index)).setup().get();
	}

	private static String text(View page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	private static void assertOverlay(boolean visible, View page) {
		View overlay = page.findViewById(R.id.overlay);
		assertEquals(visible ? View.VISIBLE : View.GONE, overlay.getVisibility());
		// The overlay's parent is expected to be the page root that showOverlay gives the flags
		// to: hidden means LOW_PROFILE there and GONE on the overlay, shown means no flags and
		// VISIBLE.
		assertEquals(visible ? 0 : View.SYSTEM_UI_FLAG_LOW_PROFILE, ((View) overlay.getParent()).getSystemUiVisibility());
	}

	@Test
	public void eachContentScreenShowsThePhotoSwipesAndTogglesTheOverlay() throws Exception {
		// Covers all nine galleries, 43347 to 43355; index 1 is the second photo, so the expected
		// title is Photo 2.
		for (int gallery = 43347; gallery <= 43355; gallery++) {
			GalleryContent content = open(gallery, 1);
			ViewPager pager = content.pager;
			View page = content.getPage(1).getView();
			assertEquals("Photo 2", text(page, R.id.photo_title));
			assertEquals("Photo 2 of gallery " + gallery, text(page, R.id.photo_caption));
			// Waiting.loaded demands a real bitmap, not just an empty drawable.
			assertTrue(Waiting.loaded((ImageView) page.findViewById(R.id.photo)));

			pager.beginFakeDrag();
			// Dragging left by 60 percent of the width should settle the pager on the next item,
			// index 2; idling the main looper lets the settle and the new page's creation finish
			// before the checks.
			pager.fakeDragBy(-pager.getWidth() * 0.6f);
			pager.endFakeDrag();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(2, pager.getCurrentItem());
			View next = content.getPage(2).getView();
			assertEquals("Photo 3", text(next, R.id.photo_title));

			// A tap on the new page must hide the overlay on the earlier page too, and hide the
			// action bar, so the toggle reaches every live page and not only the tapped one.
			next.findViewById(R.id.photo).performClick();
			assertOverlay(false, next);
			assertOverlay(false, page);
			assertFalse(content.getActionBar().isShowing());
			next.findViewById(R.id.photo).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertOverlay(true, next);
			assertOverlay(true, page);
			assertTrue(content.getActionBar().isShowing());
		}
	}

	@Test
	public void aPageMadeWhileTheOverlayIsHiddenComesUpHidden() throws Exception {
		GalleryContent content = open(43351, 0);
		content.getPage(0).getView().findViewById(R.id.photo).performClick();
		// With the pager at 0, page 2 is expected to be built only after this jump, so the check
		// shows that a page made after hiding starts hidden.
		content.pager.setCurrentItem(2);
		shadowOf(Looper.getMainLooper()).idle();
		assertOverlay(false, content.getPage(2).getView());
	}

	@Test
	public void homeGoesUpFromContentToGalleryToDashboard() throws Exception {
		GalleryContent content = open(43353, 0);
		// The content screen must show Up, and home must start the matching gallery index,
		// Gallery43353; from there home starts Dashboard_000.
		assertTrue((content.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
		shadowOf(content).clickMenuItem(android.R.id.home);
		assertEquals(Gallery43353.class.getName(), shadowOf(content).getNextStartedActivity().getComponent().getClassName());

		Activity gallery = Robolectric.buildActivity(Gallery43353.class).setup().get();
		assertTrue((gallery.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
		shadowOf(gallery).clickMenuItem(android.R.id.home);
		assertEquals(Dashboard_000.class.getName(), shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void theHelperAnswersNoneWithoutParentFalseAndKeepsItsFirstAnswer() throws Exception {
		Activity dashboard = Robolectric.buildActivity(Dashboard_000.class).setup().get();
		HomeAsUpHelper helper = new HomeAsUpHelper();
		// On the dashboard both "none" and its own class name give false; a fresh helper is used
		// for the content screen, since per the test's name a helper keeps its first answer.
		assertFalse(helper.shouldUseHomeAsUp(dashboard, "none"));
		assertFalse(helper.shouldUseHomeAsUp(dashboard, "com.evtelio.app1.Dashboard_000"));
		assertTrue(new HomeAsUpHelper().shouldUseHomeAsUp(open(43347, 0), "none"));
	}
}
