/*
 * Opens Gallery43351_Content for a tapped index-grid cell and puts the cell's position in the
 * index_position extra; if the class lookup by name fails, the click is silently ignored.
 */
package com.evtelio.app1;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

// For the indexing grid.
final class Gallery43351ContentLauncher implements AdapterView.OnItemClickListener {

	Gallery43351ContentLauncher(Gallery43351 gallery) {
		this.gallery = gallery;
	}
	
	final Gallery43351 gallery;
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		try {
			Class clazz;
			Intent intent;
			clazz = Class.forName("com.evtelio.app1.Gallery43351_Content");
			intent = new Intent(gallery, clazz);
			// CLEAR_TOP closes activities above an existing content activity instead of stacking
			// another copy.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("index_position", position);
			gallery.startActivity(intent);
		}
		catch (ClassNotFoundException e) {
		}
	}
	
}
