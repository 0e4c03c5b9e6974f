/*
 * Draws a road's route as one red, 4-pixel, anti-aliased stroke through road.mRoute, projecting
 * every point again on each draw so the line follows the map's current centre and zoom.
 */
package lorlanex.yspertal.at;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;

/**
 * Draws the line of one road on the map.
 */
public class MapOverlay extends Overlay {

	final Road road;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public MapOverlay(Road _road, MapView _mapView) {
		road = _road;
		paint.setColor(Color.RED);
		paint.setStrokeWidth(4);
		paint.setStyle(Paint.Style.STROKE);
	}

	@Override
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		Path path = new Path();
		android.graphics.Point screen = new android.graphics.Point();
		for (int i = 0; i < road.mRoute.length; i++) {
			// mRoute holds latitude and longitude in degrees, GeoPoint microdegrees.
			GeoPoint point = new GeoPoint((int) (road.mRoute[i][0] * 1E6), (int) (road.mRoute[i][1] * 1E6));
			// toPixels writes into the one reused Point, which is read before the next call
			// overwrites it; 48.288233 degrees becomes 48288233 microdegrees above.
			mapView.getProjection().toPixels(point, screen);
			// The first point starts the path and each later one adds a straight segment, so an
			// empty mRoute leaves the path empty and nothing is stroked.
			if (i == 0) {
				path.moveTo(screen.x, screen.y);
			} else {
				path.lineTo(screen.x, screen.y);
			}
		}
		canvas.drawPath(path, paint);
	}
}
