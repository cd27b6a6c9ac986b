/*
 * Callback invoked on each move of an active two-pointer gesture, given the detector.
 */
package com.evtelio.app1;

public interface GestureListener {
	boolean onGestureEvent(TwoPointerGestureDetector detector);
}
