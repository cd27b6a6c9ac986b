/*
 * Stores a grid cell's thumbnail ImageView, kept as that cell's view tag.
 */
package com.evtelio.app1;

import android.widget.ImageView;

final class Gallery43355ThumbnailHolder
{
  ImageView thumbnail;
  
  Gallery43355ThumbnailHolder()
  {
    this.thumbnail = null;
  }
}
