// Stand-in for the Maps add-on (com.google.android.maps), which no registry serves: only what the app calls.
package com.google.android.maps;

/** Moves the centre and the zoom of its MapView. */
public class MapController {

	private final MapView mapView;

	MapController(MapView mapView) {
		this.mapView = mapView;
	}

	public void animateTo(GeoPoint point) {
		mapView.center = point;
		mapView.invalidate();
	}

	public int setZoom(int zoomLevel) {
		mapView.zoom = zoomLevel;
		mapView.invalidate();
		return zoomLevel;
	}
}
