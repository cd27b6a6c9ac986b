/*
 * Tracks a two-finger gesture. When the second pointer goes down, the initial event is copied.
 * Each move then copies the current event, recomputes the vector between the two pointers now and
 * at the start, their midpoint, the elapsed time and the summed pressures, and notifies the
 * listener. The span getters compute lengths lazily from those vectors, using -1 as a stale marker
 * that update sets. An up, pointer-up or cancel recycles both copies and ends the gesture.
 */
package com.evtelio.app1;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class TwoPointerGestureDetector {
	MotionEvent initialEvent;

	private MotionEvent previousEvent;

	private float initialSpan;

	private float spanDeltaX;

	private float spanDeltaY;

	private float deltaX;

	private float deltaY;

	boolean gestureActive;

	long timeDelta;

	float prevFocusX;

	float prevFocusY;

	float focusX;

	float focusY;

	float pressureSum;

	float initialPressureSum;

	float angle;

	float edgeSlop;

	private float span;

	boolean started;

	Context context;

	GestureListener listener;

	/**
	 * Screen coordinate of the second pointer: its view coordinate plus the view's screen offset.
	 * Needs an event with at least two pointers, since pointer index 1 is read.
	 */
	static float getFocusX(MotionEvent event) {
		return event.getRawX() - event.getX() + event.getX(1);
	}

	/**
	 * The vertical counterpart of getFocusX.
	 */
	static float getFocusY(MotionEvent event) {
		return event.getRawY() - event.getY() + event.getY(1);
	}

	public TwoPointerGestureDetector(Context context, GestureListener listener) {
		final ViewConfiguration config = ViewConfiguration.get(context);
		this.context = context;
		this.listener = listener;
		edgeSlop = config.getScaledEdgeSlop();
	}

	final void reset() {
		if (initialEvent != null) {
			initialEvent.recycle();
			initialEvent = null;
		}
		if (previousEvent != null) {
			previousEvent.recycle();
			previousEvent = null;
		}
		gestureActive = false;
		started = false;
	}

	/**
	 * A second pointer starts the gesture; moves then update it and call the listener, and a
	 * pointer lifted or a cancel ends it. True while the gesture is active.
	 */
	public final boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_POINTER_DOWN:
			// Only the second pointer starts a gesture; a third pointer going down does not
			// restart it.
			if (event.getPointerCount() == 2) {
				reset();
				// Copied because the framework may reuse the dispatched event; reset recycles the
				// copy.
				initialEvent = MotionEvent.obtain(event);
				gestureActive = true;
				started = true;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (gestureActive) {
				update(event);
				listener.onGestureEvent(this);
			}
			break;
		// Lifting any pointer ends the gesture, even if two pointers remain down.
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			reset();
			break;
		default:
			break;
		}
		return gestureActive;
	}

	public final float getCurrentSpan() {
		// Computed lazily from the current pointer vector: deltaX 3 and deltaY 4 give 5.
		if (span == -1) {
			final float x = deltaX;
			final float y = deltaY;
			span = (float) Math.sqrt(x * x + y * y);
		}
		return span;
	}

	public final float getPreviousSpan() {
		// Measures the span at the gesture's start, from the initial event, not at the previous
		// move.
		if (initialSpan == -1) {
			final float x = spanDeltaX;
			final float y = spanDeltaY;
			initialSpan = (float) Math.sqrt(x * x + y * y);
		}
		return initialSpan;
	}

	final void update(MotionEvent event) {
		if (previousEvent != null) {
			previousEvent.recycle();
		}

		previousEvent = MotionEvent.obtain(event);
		// -1 marks the lazily computed values as stale for the getters.
		span = -1;
		initialSpan = -1;
		angle = -1;

		final MotionEvent e1 = initialEvent;
		final float initialX0 = e1.getX(0);
		final float initialY0 = e1.getY(0);
		final float initialX1 = e1.getX(1);
		final float initialY1 = e1.getY(1);

		final float e2X0 = event.getX(0);
		final float e2Y0 = event.getY(0);
		final float e2X1 = event.getX(1);
		final float e2Y1 = event.getY(1);

		final float aY = e2Y1 - e2Y0;
		final float aX = e2X1 - e2X0;
		final float bX = initialX1 - initialX0;
		final float bY = initialY1 - initialY0;
		spanDeltaX = bX;
		spanDeltaY = bY;
		deltaX = aX;
		deltaY = aY;
		// Midpoint of the two pointers in view coordinates: x0 of 100 and x1 of 300 give 200.
		focusX = 0.5f * aX + e2X0;
		focusY = 0.5f * aY + e2Y0;
		// Milliseconds since the second pointer went down.
		timeDelta = event.getEventTime() - e1.getEventTime();
		pressureSum = event.getPressure(0) + event.getPressure(1);
		initialPressureSum = e1.getPressure(0) + e1.getPressure(1);
	}
}
