/*
 * Grid adapter with one thumbnail cell per entry of the gallery's index-files array. On first use,
 * getView inflates a cell and its holder and sizes the thumbnail to the gallery's square
 * thumbnailSize. It then asks the shared ImageCache for the drawable at the file's gallery path,
 * passing an ImageLoadTask for the view. A drawable returned at once is shown and the view's path
 * tag is cleared; otherwise the tag keeps the path.
 */
package com.evtelio.app1;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class Gallery43348IndexAdapter extends BaseAdapter {
	private Context context;
	private final LayoutInflater inflater;
	private ImageCache imageLoader = null;
	String[] indexFiles;
    int indexFilesArrayId = R.array.Gallery43348_photo_index_files;

    Resources resources;
    final Gallery43348 gallery;

	public Gallery43348IndexAdapter(Gallery43348 gallery, Context context) {
		this.gallery = gallery;
        resources = gallery.getResources();

	    // Read once here; later resource changes are not picked up.
	    this.indexFiles = resources.getStringArray(indexFilesArrayId);
		this.context = context;
		inflater = LayoutInflater.from(context);
		imageLoader = ImageCache.getInstance(context);
	}

	@Override
	public final int getCount() {
		return indexFiles.length;
	}

	@Override
	public final Object getItem(int position) {
		return null;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View gridViewEntry;

		// A negative position yields a null view.
		if (position >= 0) {

			if (convertView == null) {
				if (inflater != null) {
					gridViewEntry = inflater.inflate(R.layout.index_grid_entry,
							parent, false);

					if (gridViewEntry != null) {
						Gallery43348ThumbnailHolder holder = new Gallery43348ThumbnailHolder();
						holder.thumbnail = (ImageView) gridViewEntry
								.findViewById(R.id.thumbnail);


						// thumbnailSize is read only at inflation, so recycled cells keep the size
						// they were built with.
						holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(gallery.thumbnailSize, gallery.thumbnailSize));
						

						gridViewEntry.setTag(holder);
					}
				} else
					gridViewEntry = null;
			} else
				gridViewEntry = convertView;

			if (gridViewEntry != null) {
				Gallery43348ThumbnailHolder holder = (Gallery43348ThumbnailHolder) gridViewEntry
						.getTag();

				if (holder != null) {
					if (holder.thumbnail != null) {
						// For example, "b.jpg" gives
						// "Gallery43348/gallery_379087_385992_43348/b.jpg".
						String path = "Gallery43348/"+ "gallery_379087_385992_43348/" + indexFiles[position];
						ImageLoadTask imgTask = new ImageLoadTask(holder.thumbnail, path);
						holder.thumbnail.setTag(path);

						BitmapDrawable bitmapDrawable = imageLoader
								.loadDrawable(path, imgTask);

						if (bitmapDrawable != null) {
							holder.thumbnail.setImageDrawable(bitmapDrawable);
							holder.thumbnail.setTag(null);
						}
					}
				}
			}
		} else
            gridViewEntry = null;
		return gridViewEntry;
	}

}
