/*
 * Holds one grid cell's thumbnail ImageView, stored on the cell as its tag.
 */
package com.evtelio.app1;

import android.widget.ImageView;

final class Gallery43353ThumbnailHolder
{
  ImageView thumbnail;
  
  Gallery43353ThumbnailHolder()
  {
    this.thumbnail = null;
  }
}
