/*
 * Opens the gallery's content activity for a tapped cell. The class is looked up by name, the
 * intent carries the position as the "index_position" extra, and a failed lookup leaves the tap
 * doing nothing.
 */
package com.evtelio.app1;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class Gallery43348ItemClickListener implements AdapterView.OnItemClickListener {
	final Gallery43348 gallery;

	Gallery43348ItemClickListener(Gallery43348 gallery) {
		this.gallery = gallery;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
		try {
			final Class<?> activity = Class
					.forName("com.evtelio.app1.Gallery43348_Content");

			Intent contentIntent = new Intent(gallery, activity);

			// With CLEAR_TOP, an instance already in the task has the activities above it finished
			// instead of a copy being stacked on top.
			contentIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			contentIntent.putExtra("index_position", position);
			gallery.startActivity(contentIntent);
		} catch (ClassNotFoundException ignored) {
		}
	}
}
