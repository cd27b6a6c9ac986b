/*
 * Starts the gallery's content screen for a tapped grid cell, sending the cell's position as the
 * "index_position" extra.
 */
package com.evtelio.app1;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class Gallery43353IndexClickListener
  implements AdapterView.OnItemClickListener
{
  final Gallery43353 gallery;
  
  Gallery43353IndexClickListener(Gallery43353 gallery)
  {
    this.gallery = gallery;
  }
  
  @Override
  public final void onItemClick(AdapterView adapterView, View view, int position, long id)
  {
    try
    {
      Class contentClass = Class.forName("com.evtelio.app1.Gallery43353_Content");
      Intent intent = new Intent(this.gallery, contentClass);
      // Closes any activities above an existing instance of the target in this task, so no
      // duplicate copy is stacked.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.putExtra("index_position", position);
      this.gallery.startActivity(intent);
    }
    catch (ClassNotFoundException e)
    {
      // A missing class means the tap has no effect.
      return;
    }
  }
}
