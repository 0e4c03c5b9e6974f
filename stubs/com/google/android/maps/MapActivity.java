// Stand-in for the Maps add-on (com.google.android.maps), which no registry serves: only what the app calls.
package com.google.android.maps;

import android.app.Activity;

/** An Activity that shows a MapView. */
public abstract class MapActivity extends Activity {

	protected abstract boolean isRouteDisplayed();
}
