// Stand-in for the Maps add-on (com.google.android.maps), which no registry serves: only what the app calls.
package com.google.android.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Draws its overlays in order on a plain background, with no tiles, and hands touches to them. */
public class MapView extends View {

	private final List<Overlay> overlays = new ArrayList<Overlay>();
	private final MapController controller = new MapController(this);
	private final Projection projection = new Projection(this);
	GeoPoint center = new GeoPoint(0, 0);
	int zoom = 1;

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** The stand-in has no zoom controls to show. */
	public void setBuiltInZoomControls(boolean on) {
	}

	public List<Overlay> getOverlays() {
		return overlays;
	}

	public MapController getController() {
		return controller;
	}

	public Projection getProjection() {
		return projection;
	}

	public GeoPoint getMapCenter() {
		return center;
	}

	public int getZoomLevel() {
		return zoom;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(0xFFEDEBE0);
		for (Overlay overlay : overlays) {
			overlay.draw(canvas, this, false);
		}
	}

	/** The topmost overlay that takes the touch ends it; the map keeps every touch. */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		for (int i = overlays.size() - 1; i >= 0; i--) {
			if (overlays.get(i).onTouchEvent(event, this)) {
				break;
			}
		}
		return true;
	}
}
