/*
 * Broadcast receiver for one Gallery43352_Content screen. If that screen is waiting on a wallpaper
 * request when the broadcast arrives, it shows a long success toast and calls the screen's static
 * onWallpaperSet.
 */
package com.evtelio.app1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery43352ContentWallpaperReceiver
  extends BroadcastReceiver
{
  final Gallery43352_Content content;
  
  Gallery43352ContentWallpaperReceiver(Gallery43352_Content content)
  {
    this.content = content;
  }
  
  @Override
  public final void onReceive(Context context, Intent intent)
  {
    // Without a pending request, no toast is shown and the screen is not notified.
    if (this.content.wallpaperRequested)
    {
      Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
      Gallery43352_Content.onWallpaperSet(this.content);
    }
  }
}
