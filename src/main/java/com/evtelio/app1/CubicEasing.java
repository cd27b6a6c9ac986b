/*
 * Cubic ease-out: change × (1 − (1 − t/duration)³); at half the duration this gives 0.875 ×
 * change.
 */
package com.evtelio.app1;

public final class CubicEasing {
	public static float interpolate(float t, float change, float duration) {
		return change * ((t = t / duration - 1) * t * t + 1);
	}
}
