// Stand-in for the Maps add-on (com.google.android.maps), which no registry serves: only what the app calls.
package com.google.android.maps;

import android.graphics.Point;

/**
 * Places geo points on the MapView's screen: its centre in the middle, 256 * 2^zoom pixels for
 * 360 degrees, the same scale north and south (no tiles, so no Mercator stretch).
 */
public class Projection {

	private final MapView mapView;

	Projection(MapView mapView) {
		this.mapView = mapView;
	}

	public Point toPixels(GeoPoint in, Point out) {
		double pixelsPerMicrodegree = 256.0 * Math.pow(2, mapView.zoom) / 360E6;
		out.x = (int) Math.round(mapView.getWidth() / 2 + (in.getLongitudeE6() - mapView.center.getLongitudeE6()) * pixelsPerMicrodegree);
		out.y = (int) Math.round(mapView.getHeight() / 2 - (in.getLatitudeE6() - mapView.center.getLatitudeE6()) * pixelsPerMicrodegree);
		return out;
	}
}
