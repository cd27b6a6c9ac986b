/*
 * Decides once whether an activity should show home-as-up navigation, then returns the remembered
 * answer on every later call.
 */
package com.evtelio.app1;

import android.app.Activity;
import android.support.v4.app.NavUtils;

public final class HomeAsUpHelper
{
  private boolean homeAsUpEnabled = false;
  private boolean homeAsUpResolved = false;
  
  public final boolean shouldUseHomeAsUp(Activity activity, String parentActivityName)
  {
    if (!this.homeAsUpResolved)
    {
      boolean useHomeAsUp = false;
      // Any parent name other than the literal "none" turns it on; otherwise a parent intent from
      // NavUtils is the fallback.
      if (!"none".equals(parentActivityName)) {
        useHomeAsUp = true;
      }
      if (!useHomeAsUp && NavUtils.getParentActivityIntent(activity) != null) {
        useHomeAsUp = true;
      }
      this.homeAsUpEnabled = useHomeAsUp;
      // The result is cached for the helper's lifetime, so later calls ignore their arguments.
      this.homeAsUpResolved = true;
    }
    return this.homeAsUpEnabled;
  }
}
