/*
 * Feeds a grid of square thumbnails to one gallery's index screen. The constructor reads the
 * file-name list once, and its length fixes the item count. getView inflates or recycles a cell,
 * sizes its image to the gallery's thumbnailSize, and asks the shared ImageCache for the picture.
 * A cached drawable is shown at once; otherwise an ImageLoadTask for that path goes to the cache
 * along with the request.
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

public final class Gallery43352IndexAdapter
  extends BaseAdapter
{
  final Gallery43352 gallery;
  private ImageCache imageLoader = null;
  int photoIndexArrayId = R.array.Gallery43352_photo_index_files;
  Resources resources;
  String[] indexFiles;
  private Context context;
  private final LayoutInflater inflater;
  
  public Gallery43352IndexAdapter(Gallery43352 gallery, Context context)
  {
    this.gallery = gallery;
    this.resources = gallery.getResources();
    this.indexFiles = this.resources.getStringArray(this.photoIndexArrayId);
    this.context = context;
    this.inflater = LayoutInflater.from(context);
    this.imageLoader = ImageCache.getInstance(context);
  }
  
  @Override
  public final int getCount()
  {
    return this.indexFiles.length;
  }
  
  @Override
  public final Object getItem(int position)
  {
    return null;
  }
  
  @Override
  public final long getItemId(int position)
  {
    // Positions serve as row ids because items carry no data of their own.
    return position;
  }
  
  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    View view = null;
    // A negative position yields a null view.
    if (position >= 0)
    {
      if (convertView == null)
      {
        if (this.inflater != null)
        {
          view = this.inflater.inflate(R.layout.index_grid_entry, parent, false);
          if (view != null)
          {
            // The holder is stored as the view's tag, so a recycled cell finds its ImageView again
            // without another findViewById.
            Gallery43352ThumbnailHolder holder = new Gallery43352ThumbnailHolder();
            holder.thumbnail = (ImageView)view.findViewById(R.id.thumbnail);
            // Each cell is square; for example, a thumbnailSize of 120 gives 120 by 120 layout
            // params.
            holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(this.gallery.thumbnailSize, this.gallery.thumbnailSize));
            view.setTag(holder);
          }
        }
        else
        {
          view = null;
        }
      }
      else
      {
        view = convertView;
      }
      if (view != null)
      {
        Gallery43352ThumbnailHolder holder = (Gallery43352ThumbnailHolder)view.getTag();
        if (holder != null && holder.thumbnail != null)
        {
          String path = "Gallery43352/gallery_379087_385992_43352/" + this.indexFiles[position];
          ImageLoadTask task = new ImageLoadTask(holder.thumbnail, path);
          // The path is set as a tag before the cache lookup and cleared on a hit, so after a hit
          // the view carries no pending path.
          holder.thumbnail.setTag(path);
          BitmapDrawable drawable = this.imageLoader.loadDrawable(path, task);
          // On a miss the view keeps whatever image it had and keeps its path tag.
          if (drawable != null)
          {
            holder.thumbnail.setImageDrawable(drawable);
            holder.thumbnail.setTag(null);
          }
        }
      }
    }
    return view;
  }
}
