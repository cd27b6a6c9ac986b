/*
 * Sets its view to GONE when the animation ends, so the slid-out view stops taking layout space as
 * well; start and repeat do nothing.
 */
package com.evtelio.app1;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the banner once it has slid out.
 */
final class BannerAnimationListener implements Animation.AnimationListener {
	final View view;

	BannerAnimationListener(View view) {
		this.view = view;
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		view.setVisibility(View.GONE);
	}
}
