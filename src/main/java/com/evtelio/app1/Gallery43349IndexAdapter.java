/*
 * Backs the Gallery43349 index grid with one thumbnail cell per name in the photo index file
 * array, which is read once in the constructor. New cells are inflated, sized square from the
 * gallery's thumbnailSize and tagged with a holder, so recycled cells reuse the ImageView found at
 * inflation. Each bind asks the shared ImageCache for the image under the gallery's folder path
 * and passes it an ImageLoadTask built for that view.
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

//For the indexing grid.
public final class Gallery43349IndexAdapter extends BaseAdapter {
	
	private Context context;
	private final LayoutInflater inflater;
    private ImageCache imageLoader = null;
    
	final Gallery43349 gallery;
	int indexFilesId = R.array.Gallery43349_photo_index_files;
    final Resources resources;

	String[] files;
	
	public Gallery43349IndexAdapter(Gallery43349 gallery, Context context) {
		super();
		this.gallery = gallery;
		resources = gallery.getResources();
		files = resources.getStringArray(indexFilesId);
		this.context = context;
		inflater = LayoutInflater.from(context);
		imageLoader = ImageCache.getInstance(context);
	}
	
	@Override
	public int getCount() {
		return files.length;
	}

	@Override
	public Object getItem(int position) {
		// No item objects are exposed; getItemId returns the position, and the position is what
		// identifies a photo.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		
		if (position < 0) return view;
		
		if (convertView == null) {
			if (inflater == null) {
				return view;
			}
			
			view = inflater.inflate(R.layout.index_grid_entry, parent, false);
			if (view == null) {
				return view;
			}
			
			Gallery43349ThumbnailHolder thumbnailHolder = new Gallery43349ThumbnailHolder();
			thumbnailHolder.thumbnail = (ImageView)view.findViewById(R.id.thumbnail);
			// Size is set only at inflation, so recycled cells keep the thumbnailSize they were
			// built with.
			thumbnailHolder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(gallery.thumbnailSize, gallery.thumbnailSize));
			view.setTag(thumbnailHolder);
		}
		else {
			view = convertView;
		}
		
		if (view != null) {
			Gallery43349ThumbnailHolder thumbnailHolder = (Gallery43349ThumbnailHolder)view.getTag();
			if (thumbnailHolder != null && thumbnailHolder.thumbnail != null) {
				String imageName = "Gallery43349/gallery_379087_385992_43349/" + files[position];
            	ImageLoadTask task = new ImageLoadTask(thumbnailHolder.thumbnail, imageName);
            	// The view is tagged with the name it wants before the cache call and untagged as
            	// soon as a drawable comes back.
            	thumbnailHolder.thumbnail.setTag(imageName);
				BitmapDrawable bitmap = imageLoader.loadDrawable(imageName, task);
	            if (bitmap != null) {
	            	thumbnailHolder.thumbnail.setImageDrawable(bitmap);
	            	thumbnailHolder.thumbnail.setTag(null);
	            }
			}
		}
		
		return view;
	}

}
