// Stand-in for the Maps add-on (com.google.android.maps), which no registry serves: only what the app calls.
package com.google.android.maps;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import java.util.ArrayList;

/** Draws a marker at each item's point and hands a tap on a marker to onTap(index). */
public abstract class ItemizedOverlay<Item extends OverlayItem> extends Overlay {

	private final Drawable defaultMarker;
	private final ArrayList<Item> items = new ArrayList<Item>();

	public ItemizedOverlay(Drawable defaultMarker) {
		this.defaultMarker = defaultMarker;
	}

	/** Anchors the marker with the middle of its bottom edge on the point. */
	protected static Drawable boundCenterBottom(Drawable marker) {
		int width = marker.getIntrinsicWidth();
		int height = marker.getIntrinsicHeight();
		marker.setBounds(-width / 2, -height, width - width / 2, 0);
		return marker;
	}

	/** Reads the items anew through size() and createItem(int). */
	protected final void populate() {
		items.clear();
		for (int i = 0; i < size(); i++) {
			items.add(createItem(i));
		}
	}

	/** The stand-in keeps no focus, so there is nothing to clear. */
	protected void setLastFocusedIndex(int index) {
	}

	protected abstract Item createItem(int i);

	public abstract int size();

	protected boolean onTap(int index) {
		return false;
	}

	@Override
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		Point screen = new Point();
		for (Item item : items) {
			mapView.getProjection().toPixels(item.getPoint(), screen);
			canvas.save();
			canvas.translate(screen.x, screen.y);
			defaultMarker.draw(canvas);
			canvas.restore();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event, MapView mapView) {
		if (event.getAction() != MotionEvent.ACTION_UP) {
			return false;
		}
		Point screen = new Point();
		// The last item is drawn on top, so it is asked first.
		for (int i = items.size() - 1; i >= 0; i--) {
			mapView.getProjection().toPixels(items.get(i).getPoint(), screen);
			if (defaultMarker.getBounds().contains((int) event.getX() - screen.x, (int) event.getY() - screen.y)) {
				return onTap(i);
			}
		}
		return false;
	}
}
