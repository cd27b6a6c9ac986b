/*
 * One-shot layout listener that, once the dashboard grid has a width, picks a square thumbnail
 * size and a column count. It hands the size to the grid adapter, unregisters itself, then sets
 * the columns and adapter on the grid.
 */
package com.evtelio.app1;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Display;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.GridView;

final class GridColumnsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final Dashboard_000 dashboard;

	GridColumnsLayoutListener(Dashboard_000 dashboard) {
		this.dashboard = dashboard;
	}

	@Override
	public final void onGlobalLayout() {
		GridView gallery = ((GridView) dashboard.findViewById(R.id.gridview));

		if (gallery != null) {
			final float scale = dashboard.getResources()
					.getDisplayMetrics().density;
			// 3dp padding on each side
			final int padding = (int) (scale * 3.0f + 0.5f) * 2;
			// At density 2, padding is 6 px a side, 12 px in all, so a 1080 px grid leaves 1068
			// px.
			final int availableGalleryWidth = gallery.getWidth() - padding;

			if (dashboard.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
				WindowManager wm = (WindowManager) dashboard
						.getSystemService(Context.WINDOW_SERVICE);
				Display display = wm.getDefaultDisplay();
				// Landscape also caps the size at a third of the padded display height.
				dashboard.thumbnailSize = Math.min(availableGalleryWidth / 3,
						(display.getHeight() - padding) / 3);
			} else {
				dashboard.thumbnailSize = Math.min(availableGalleryWidth / 3,
						availableGalleryWidth / 3);
			}

			dashboard.numColumns = availableGalleryWidth / dashboard.thumbnailSize;

			// Rounds the column count up when the fraction exceeds one half: 1068 px over 300 px
			// cells gives 3.56, so 4 columns.
			if (dashboard.numColumns + 0.5 < (double) availableGalleryWidth / dashboard.thumbnailSize) {
				dashboard.numColumns++;
			}

			// Spreads the full, unpadded width over the columns: 1080 px in 3 columns gives 360 px
			// cells.
			dashboard.thumbnailSize = gallery.getWidth() / dashboard.numColumns;

			if (dashboard.gridAdapter != null) {
				dashboard.gridAdapter.setThumbnailSize(dashboard.thumbnailSize);
			}

			gallery.getViewTreeObserver()
					.removeGlobalOnLayoutListener(this);
			gallery.setNumColumns(dashboard.numColumns);

			gallery.setAdapter(dashboard.gridAdapter);
		}
	}
}
