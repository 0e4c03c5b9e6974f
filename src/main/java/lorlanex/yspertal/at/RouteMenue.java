/*
 * Shows the available routes as pages of a view flipper that the user swipes through horizontally,
 * and keeps the shared map selection in SavedSettings in step with the page shown. A press stores
 * its x position, and the release compares against it to pick the direction, the slide animations
 * and the next index. That index wraps between 1 and routecount and is handed to setRoute. The
 * start button checks for an active network first: without one it shows a warning toast, otherwise
 * it opens MapRouteActivity, which can then read the chosen map. The toast is cancelled on pause
 * so it does not outlive the screen.
 */
package lorlanex.yspertal.at;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.Toast;
import android.widget.ViewFlipper;

public class RouteMenue extends Activity implements View.OnClickListener {


	private ViewFlipper vf_RouteFlipper;
	private ImageButton ib_startRoute;
	/**
	 * X position of the last press; only meaningful between a down event and its matching up
	 * event.
	 */
	private float oldTouchValue = 0;
	/**
	 * One-based index of the flipper page shown; it matches the displayed child only because every
	 * swipe in onTouchEvent moves both together.
	 */
	private int i = 1;
	/**
	 * Number of route pages; the wrap-around in onTouchEvent and the cases in setRoute both assume
	 * exactly this many.
	 */
	private int routecount = 3;
	private Toast tInternet;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.routes);
		vf_RouteFlipper = (ViewFlipper) findViewById(R.id.vf_RouteFlipper);
		ib_startRoute = (ImageButton) findViewById(R.id.ib_start_route);

		// Built once and reused, so the cancel before each show restarts one toast instead of
		// stacking several.
		tInternet = Toast.makeText(
	    		RouteMenue.this, "Keine Internetverbindung!\nSie benötigen eine Internetverbindung für zum Laden der Route."
	    		,Toast.LENGTH_LONG);

		ib_startRoute.setOnClickListener(this);
		// The flipper starts at route 1, so that route is selected, whatever an earlier visit chose.
		setRoute(i);
	}

	public boolean onTouchEvent(MotionEvent touchevent) {
		switch (touchevent.getAction()) {
		// when user first touches the screen we get the x coordinate
		case MotionEvent.ACTION_DOWN: {
			oldTouchValue = touchevent.getX();
			break;
		}
		case MotionEvent.ACTION_UP: {
			// A release at the same x as the press enters neither branch below, so a plain tap
			// changes nothing.
			float currentX = touchevent.getX();

			// from left to right

			if (oldTouchValue < currentX) {
				vf_RouteFlipper.setInAnimation(inFromLeftAnimation());
				vf_RouteFlipper.setOutAnimation(outToRightAnimation());
				vf_RouteFlipper.showPrevious();

				// Going back from page 1 wraps to the last page, e.g. with routecount 3 the index
				// 1 becomes 3.
				if (i > 1) {
					i--;
				} else {
					i = routecount;
				}
				setRoute(i);

			}

			// from right to left

			if (oldTouchValue > currentX) {
				vf_RouteFlipper.setInAnimation(inFromRightAnimation());
				vf_RouteFlipper.setOutAnimation(outToLeftAnimation());
				vf_RouteFlipper.showNext();

				// Going forward past the last page wraps to 1, e.g. 3 becomes 1, mirroring the
				// flipper's own wrap in showNext.
				if (i < routecount) {
					i++;
				} else {
					i = 1;
				}
				setRoute(i);

			}
			break;
		}
		}

		// Returning false reports the event as not consumed; the switch above has already acted on
		// it.
		return false;
	}

	private void setRoute(int i) {
		//set the route shown in the flipper as current map
		switch(i){
        case 1: SavedSettings.setMap(SavedSettings.Maps.DRUIDENWEG);break;
        case 2: SavedSettings.setMap(SavedSettings.Maps.DREITEICHEWEG);break;
        case 3: SavedSettings.setMap(SavedSettings.Maps.HERZSTEINWEG);break;
		}		
	}

	// Animation for next
	public static Animation inFromRightAnimation() {

		// Slides the incoming page from one parent width to the right (x offset +1.0) to its
		// resting place over 350 ms, starting slowly and accelerating; the other three animations
		// differ only in their start and end offsets.
		Animation inFromRight = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, +1.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f);
		inFromRight.setDuration(350);
		inFromRight.setInterpolator(new AccelerateInterpolator());
		return inFromRight;

	}

	public static Animation outToLeftAnimation() {
		// Moves the outgoing page from 0 to one parent width left, paired with
		// inFromRightAnimation for a forward swipe.
		Animation outtoLeft = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, -1.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f);
		outtoLeft.setDuration(350);
		outtoLeft.setInterpolator(new AccelerateInterpolator());
		return outtoLeft;
	}

	// Animation for previous

	public static Animation inFromLeftAnimation() {
		// Mirror of inFromRightAnimation: enters from one parent width to the left, used for a
		// backward swipe.
		Animation inFromLeft = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, -1.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f);
		inFromLeft.setDuration(350);
		inFromLeft.setInterpolator(new AccelerateInterpolator());
		return inFromLeft;
	}

	public static Animation outToRightAnimation() {
		// Pairs with inFromLeftAnimation, pushing the current page out to the right.
		Animation outtoRight = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, +1.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f);
		outtoRight.setDuration(350);
		outtoRight.setInterpolator(new AccelerateInterpolator());
		return outtoRight;
	}

	//checks if it is Online 
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		boolean isOnline = false;
		// getActiveNetworkInfo returns null when there is no active network; the resulting
		// exception is swallowed, so the method then reports false.
		try {
			isOnline = cm.getActiveNetworkInfo().isConnectedOrConnecting();

		} catch (Exception e) {

		}

		return isOnline;
	}

	// buttons
	public void onClick(View v) {
		switch (v.getId()) {
		// start route
		case R.id.ib_start_route:
			if(!isOnline()){
				tInternet.cancel();
	    		tInternet.show();
			}else{
				// Removes a warning still visible from an earlier press before leaving for the
				// map.
				tInternet.cancel();
				Intent MapIntent=new Intent(this, MapRouteActivity.class);
				startActivity(MapIntent);
			}
			break;
		}
	}
	
	@Override
	public void onPause(){
		super.onPause();
		// Hides the warning so it is not left showing over the next screen.
		tInternet.cancel();
	}

}
