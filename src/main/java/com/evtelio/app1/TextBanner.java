/*
 * A SlideInBanner that is always available and fills the banner layout, whose root must be a
 * TextView, with the fixed banner text.
 */
package com.evtelio.app1;

import android.view.View;
import android.widget.TextView;

/**
 * A plain bar with one line of text.
 */
public final class TextBanner extends SlideInBanner {
	@Override
	protected boolean isAvailable() {
		return true;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.banner;
	}

	@Override
	protected boolean bindView(View bannerView) {
		((TextView) bannerView).setText(R.string.banner_text);
		return true;
	}
}
