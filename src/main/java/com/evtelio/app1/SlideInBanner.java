/*
 * Base class for banners that subclasses supply through a layout id and bind logic; a banner is
 * shown only when isAvailable allows it. show inflates the banner and adds it to the given
 * container. For UP or DOWN, and only when PlayServicesUtils reports Google Play Services
 * available, it schedules a 500 ms accelerating move of the banner by its own height in that
 * direction, starting 20 seconds later with a BannerAnimationListener attached. The lifecycle
 * hooks are empty defaults.
 */
package com.evtelio.app1;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;

public abstract class SlideInBanner {
	boolean shown = false;
	BannerHost host;

	protected abstract boolean isAvailable();

	public View inflateView(LayoutInflater inflater) {
		View bannerView = null;
		int layoutId = getLayoutId();

		// Returns null when the subclass reports itself unavailable or there is no inflater;
		// bindView's result is not checked.
		if (isAvailable() && inflater != null) {
			// With no root, the layout's own layout_ attributes are not applied; addView later
			// gives the view the container's default params.
			bannerView = inflater.inflate(layoutId, null);
			if (bannerView != null)
				bindView(bannerView);
		}

		return bannerView;
	}

	protected void onPause(Activity activity) {
	}

	protected void onAttach(Activity activity) {
	}

	protected void onDetach(Activity activity) {
	}

	protected abstract int getLayoutId();

	protected abstract boolean bindView(View bannerView);

	public boolean show(Activity activity, ViewGroup view,
			SlideDirection position) {
		boolean isActive = false;

		if (activity != null && view != null) {
			LayoutInflater inflater = activity.getLayoutInflater();
			View bannerView = inflateView(inflater);

			if (bannerView != null) {
				view.addView(bannerView);

				switch (position) {
				case UP:
					if (PlayServicesUtils.isGooglePlayServicesAvailable(activity)) {
						// The Handler binds to the calling thread's Looper, so show must run on a
						// Looper thread such as the main thread, where the delayed animation then
						// runs.
						Handler handler = new Handler();
						TranslateAnimation animation = new TranslateAnimation(
								TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
								TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
								TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
								TranslateAnimation.RELATIVE_TO_SELF, -1.0f);
						animation.setDuration(500);
						animation.setInterpolator(new AccelerateInterpolator(
								1.0f));
						animation.setAnimationListener(new BannerAnimationListener(bannerView));

						handler.postDelayed(new DelayedAnimationRunnable(bannerView,
								animation), 20000);

						isActive = true;
					}
					break;
				case DOWN:
					if (PlayServicesUtils.isGooglePlayServicesAvailable(activity)) {
						Handler handler = new Handler();
						TranslateAnimation animation = new TranslateAnimation(
								TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
								TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
								TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
								TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
						animation.setDuration(500);
						animation.setInterpolator(new AccelerateInterpolator(
								1.0f));
						animation.setAnimationListener(new BannerAnimationListener(bannerView));

						handler.postDelayed(new DelayedAnimationRunnable(bannerView,
								animation), 20000);

						isActive = true;
					}
					break;
				default:
					break;
				}

				// Set for every added banner, so the result shows only whether a view was added,
				// whatever the direction or Play Services check.
				isActive = true;
			}
		}

		return isActive;
	}
}
