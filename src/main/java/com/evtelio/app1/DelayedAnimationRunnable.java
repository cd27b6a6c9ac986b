/*
 * Holds a view and an animation and starts the animation on that view whenever it is run, so the
 * start can be deferred by handing this to a handler.
 */
package com.evtelio.app1;

import android.view.View;
import android.view.animation.Animation;

/**
 * Starts the animation on the view when run.
 */
final class DelayedAnimationRunnable implements Runnable {
	final View view;
	final Animation animation;

	DelayedAnimationRunnable(View view, Animation animation) {
		this.view = view;
		this.animation = animation;
	}

	@Override
	public final void run() {
		view.startAnimation(animation);
	}
}
