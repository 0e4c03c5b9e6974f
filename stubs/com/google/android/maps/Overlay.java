// Stand-in for the Maps add-on (com.google.android.maps), which no registry serves: only what the app calls.
package com.google.android.maps;

import android.graphics.Canvas;
import android.view.MotionEvent;

/** Something drawn on the map, in the order of MapView.getOverlays(). */
public abstract class Overlay {

	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
	}

	/** Returns true when this overlay took the touch, so that overlays below it don't get it. */
	public boolean onTouchEvent(MotionEvent event, MapView mapView) {
		return false;
	}
}
