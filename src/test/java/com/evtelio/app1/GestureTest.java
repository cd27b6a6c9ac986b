/*
 * Robolectric tests of the pinch zoom on a photo page, of TwoPointerGestureDetector and of
 * CubicEasing. Synthetic MotionEvents with chosen pointer positions and times go either to the
 * photo view, through its touch and click listeners, or straight to a detector. The checks cover
 * the resulting scale, the spans, the focus, the time delta and whether the overlay toggled.
 */
package com.evtelio.app1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GestureTest {
	/** An event at the given time with one pointer for each x, y pair. */
	private static MotionEvent event(int action, long time, float... xy) {
		// Pointer ids follow array order from 0; an odd trailing value is dropped by the integer
		// division.
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
			coords[i].pressure = 1;
		}
		// Down time 0, no meta or button state, precision 1 on both axes, and device, edge flags,
		// source and flags all 0.
		return MotionEvent.obtain(0, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	/**
	 * The pointer index shifted above ACTION_POINTER_INDEX_SHIFT makes these the down and up of
	 * index 1, the second finger.
	 */
	private static final int SECOND_DOWN = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
	private static final int SECOND_UP = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);

	/**
	 * One full pinch: the first finger at (100,100), the second arriving fromSpan to its right and
	 * moving to toSpan, then both lift. ZoomListener multiplies the scale read at the second down
	 * by toSpan over fromSpan, so 1 times 200/100 gives 2, and 2 times 100/200 gives 1 again.
	 */
	private static void pinch(View photo, float fromSpan, float toSpan) {
		photo.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 0, 100, 100));
		photo.dispatchTouchEvent(event(SECOND_DOWN, 10, 100, 100, 100 + fromSpan, 100));
		photo.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 20, 100, 100, 100 + toSpan, 100));
		photo.dispatchTouchEvent(event(SECOND_UP, 30, 100, 100, 100 + toSpan, 100));
		photo.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 40, 100, 100));
	}

	@Test
	public void aSpreadZoomsThePhotoAPinchBringsItBackAndOnlyATapToggles() throws Exception {
		GalleryContent content = ContentTest.open(43348, 0);
		View page = content.getPage(0).getView();
		View photo = page.findViewById(R.id.photo);
		pinch(photo, 100, 200);
		assertEquals(2f, photo.getScaleX(), 0.001f);
		assertEquals(2f, photo.getScaleY(), 0.001f);
		pinch(photo, 200, 100);
		assertEquals(1f, photo.getScaleX(), 0.001f);
		// After two pinches the overlay still shows, because pinched is set at each second down
		// and any click after a pinch is ignored.
		assertTrue(content.overlayVisible);

		// A plain down and up with no second pointer resets pinched, so the click, run once the
		// looper idles, hides the overlay.
		photo.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 50, 100, 100));
		photo.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 60, 100, 100));
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(content.overlayVisible);
	}

	@Test
	public void theDetectorMeasuresTwoPointersAndEndsWithAPointerUp() {
		final int[] calls = {0};
		TwoPointerGestureDetector detector = new TwoPointerGestureDetector(RuntimeEnvironment.getApplication(),
				new DefaultGestureListener() {
					@Override
					public boolean onGestureEvent(TwoPointerGestureDetector d) {
						calls[0]++;
						return true;
					}
				});
		// A move before any second pointer is ignored and returns false; the second down starts
		// the gesture with pointers (0,0) and (30,40), a span of 50.
		assertFalse(detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 0, 0)));
		assertTrue(detector.onTouchEvent(event(SECOND_DOWN, 0, 0, 0, 30, 40)));
		// Pointers (10,20) and (70,100) are 60 by 80 apart, a span of 100, with their midpoint
		// (40,60) as focus; the time is 100 after the second down at 0, and the listener runs
		// once.
		assertTrue(detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 100, 10, 20, 70, 100)));
		assertEquals(1, calls[0]);
		assertEquals(50f, detector.getPreviousSpan(), 0.001f);
		assertEquals(100f, detector.getCurrentSpan(), 0.001f);
		assertEquals(40f, detector.focusX, 0.001f);
		assertEquals(60f, detector.focusY, 0.001f);
		assertEquals(100, detector.timeDelta);
		// After shifting by (-50,-30), the static helpers still give 70 and 100, the second
		// pointer's position before the offset.
		MotionEvent onView = event(MotionEvent.ACTION_MOVE, 100, 10, 20, 70, 100);
		onView.offsetLocation(-50, -30);
		assertEquals(70f, TwoPointerGestureDetector.getFocusX(onView), 0.001f);
		assertEquals(100f, TwoPointerGestureDetector.getFocusY(onView), 0.001f);
		// The second pointer's up returns false and clears initialEvent, so a later one-pointer
		// move calls the listener no more.
		assertFalse(detector.onTouchEvent(event(SECOND_UP, 110, 10, 20, 70, 100)));
		assertNull(detector.initialEvent);
		detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 120, 10, 20));
		assertEquals(1, calls[0]);
	}

	@Test
	public void cubicEasingKeepsItsDocumentedValues() {
		// Read as time, change and duration, these values fit an ease-out cubic: halfway, 8 times
		// (1 minus (1/2) cubed) gives 7.
		assertEquals(0f, CubicEasing.interpolate(0, 8, 2), 0.0001f);
		assertEquals(7f, CubicEasing.interpolate(1, 8, 2), 0.0001f);
		assertEquals(8f, CubicEasing.interpolate(2, 8, 2), 0.0001f);
	}
}
