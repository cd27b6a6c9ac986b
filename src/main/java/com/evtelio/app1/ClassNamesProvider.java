/*
 * Contract for supplying an array of class names for a Context.
 */
package com.evtelio.app1;

import android.content.Context;

public interface ClassNamesProvider {
	String[] getClassNamesArray(Context context);
}
