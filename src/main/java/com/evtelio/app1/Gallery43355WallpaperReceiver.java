/*
 * Handles broadcasts for the Gallery43355 index screen. A success toast and a call to
 * onWallpaperSet follow only while that screen has a wallpaper request pending.
 */
package com.evtelio.app1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery43355WallpaperReceiver
  extends BroadcastReceiver
{
  final Gallery43355 gallery;
  
  Gallery43355WallpaperReceiver(Gallery43355 gallery)
  {
    this.gallery = gallery;
  }
  
  @Override
  public final void onReceive(Context context, Intent intent)
  {
    if (this.gallery.wallpaperRequested)
    {
      Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
      Gallery43355.onWallpaperSet(this.gallery);
    }
  }
}
