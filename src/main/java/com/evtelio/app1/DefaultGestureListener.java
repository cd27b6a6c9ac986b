/*
 * GestureListener that ignores every gesture event and returns true.
 */
package com.evtelio.app1;

public class DefaultGestureListener implements GestureListener {
	@Override
	public boolean onGestureEvent(TwoPointerGestureDetector detector) {
		return true;
	}

}
