/*
 * Broadcast receiver tied to one Gallery43351_Content screen. When a broadcast arrives while that
 * screen has a wallpaper request pending, it shows a success toast and hands control back through
 * onWallpaperSet.
 */
package com.evtelio.app1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery43351ContentWallpaperReceiver
  extends BroadcastReceiver
{
  final Gallery43351_Content content;
  
  Gallery43351ContentWallpaperReceiver(Gallery43351_Content content)
  {
    this.content = content;
  }
  
  @Override
  public final void onReceive(Context context, Intent intent)
  {
    // A broadcast that arrives while no request is pending is ignored entirely.
    if (this.content.wallpaperRequested)
    {
      Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
      Gallery43351_Content.onWallpaperSet(this.content);
    }
  }
}
