package lorlanex.yspertal.at;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.google.android.maps.OverlayItem;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Map screen for the selected route. It loads the three legs of the loop and the hotspots in the
 * background, draws them on the map and then follows GPS fixes.
 */
public class MapRouteActivity extends MapActivity  implements View.OnClickListener, LocationListener {

	private Road mRoad;
	MapView mapView;
	LocationManager locationManager;	
	int which_route = 2;
	TextView tv_routeLoad, tv_GPSState, tv_accuracy;
	Camera camera = new Camera();
	ImageButton ib_jumpToLocation, ib_camera;
	LinearLayout linearLayout;
	MapRouteActivity mapRouteActivity;
	boolean firstLocationRead = true;
	Vibrator vibrator;
	double firstLat, firstLon, secondLat, secondLon, thirdLat, thirdLon;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.googlemap);
		
		mapRouteActivity = this;
		// Clears the static state left by any earlier map before this one loads. The location
		// overlay index restarts at 0 and the hotspot list is empty until the loader thread sets
		// it.
		ResetAllSettingsForNewMap();
		mapView = (MapView) findViewById(R.id.map);
		mapView.setBuiltInZoomControls(true);
		
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE); 
		locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

		ib_jumpToLocation = (ImageButton) findViewById(R.id.ib_jumpToLocation); 
		ib_camera = (ImageButton) findViewById(R.id.iB_camera);
		ib_jumpToLocation.setOnClickListener(this);
		ib_camera.setOnClickListener(this);
		
		
		tv_routeLoad = (TextView) findViewById(R.id.tv_loadRoute);
		tv_GPSState = (TextView) findViewById(R.id.tv_GPSState);
		tv_accuracy = (TextView) findViewById(R.id.tv_accuracy);
	
		// Wird im Hintergrund im Moment der Ladebildschirm angezeigt und die Route geladen
		new Thread() {

			String url;
			InputStream is;
			
			@Override
    		public void run() 
    		{   
				// Routenverlauf festlegen
				switch(SavedSettings.getMap())
				{
				case DREITEICHEWEG:	
					firstLat = 48.288233;
					firstLon = 15.061333;
					secondLat = 48.307147;
					secondLon = 15.067449;
					thirdLat = 48.301981;
					thirdLon = 15.057149;
					break;			
				case DRUIDENWEG:											
					firstLat = 48.330606;
					firstLon = 15.074916;
					secondLat = 48.351440;
					secondLon = 15.056183;
					thirdLat = 48.339264;
					thirdLon = 15.059772;
					break;									
				case HERZSTEINWEG:									
					firstLat = 48.288276;
					firstLon = 15.060968;
					secondLat = 48.286049;
					secondLon = 15.043244;
					thirdLat = 48.297556;
					thirdLon = 15.047235;
					break;					
				}
				
				// Teilstück 1
				url = RoadProvider.getUrl(firstLat, firstLon, secondLat, secondLon);
	        	is = getConnection(url);
	        	// Each leg is handed to mHandler as soon as it is parsed, so each leg becomes its
	        	// own MapOverlay. The legs run first to second, second to third and third back to
	        	// first, which closes the loop.
	        	mRoad = RoadProvider.getRoute(is);
	        	mHandler.obtainMessage(0, mRoad).sendToTarget();
	        	
				// Teilstück 2
				url = RoadProvider.getUrl(secondLat, secondLon, thirdLat, thirdLon);
	        	is = getConnection(url);
	        	mRoad = RoadProvider.getRoute(is);
	        	mHandler.obtainMessage(0, mRoad).sendToTarget();

				// Teilstück 3
				url = RoadProvider.getUrl(thirdLat, thirdLon, firstLat, firstLon);
	        	is = getConnection(url);
	        	mRoad = RoadProvider.getRoute(is);
	        	mHandler.obtainMessage(0, mRoad).sendToTarget();        	
	        	
				// Liste der Hotspots auslesen
	        	SavedSettings.setHotspotArray(HotspotXML.getHotspotList(SavedSettings.getMap(), mapRouteActivity));
				// Hotspots are added after the route overlays because later overlays are drawn on
				// top.
				mHandlerHotspots.sendEmptyMessage(0);
								        	
	        	// Draw-Vorgang ist abgeschlossen d.h. alle Elemente sind auf der Map platziert
				// Hinweistext über dem Loadbalken wird gelöscht
				mHandlerDrawFinished.sendEmptyMessage(0);
				
				// GPS-Monitoring wird gestartet					
				// The fixes are delivered on the main thread's looper, since this thread has none.
				locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, SavedSettings.getIntervalFromMode(), 0, mapRouteActivity, Looper.getMainLooper());
       		}

		}.start(); // Start asynchroner Thread
	}

	/**
	 * Returns null on a malformed URL or an I/O error. That null is passed to
	 * RoadProvider.getRoute unchanged.
	 */
	private InputStream getConnection(String url) {
		
		InputStream is = null;
		try {
			
			URLConnection conn = new URL(url).openConnection();
		    is = conn.getInputStream();
		  
		} catch (MalformedURLException e) {
		  e.printStackTrace();
		} catch (IOException e) {
		  e.printStackTrace();
		}
		  
		return is;
	}

	@Override
	protected boolean isRouteDisplayed() {
		// MapActivity requires this override.
		return false;
	}

	Handler mHandlerHotspots = new Handler() {

		@Override
		public void handleMessage(Message msg) 
		{ 
			// Durchlauf der Liste, die alle Hotspots enthält
			for(int i=0; i<SavedSettings.getHotspotArray().size(); i++)	{
				
				// Variablen für die Position werden angelegt
				Double lat = SavedSettings.getHotspotArray().get(i).getLat() * 1E6;
				// Degrees become integer microdegrees for GeoPoint. For example, 48.288233 becomes
				// 48288233. intValue truncates toward zero.
				Double lon = SavedSettings.getHotspotArray().get(i).getLon() * 1E6;
				GeoPoint point = new GeoPoint(lat.intValue(), lon.intValue());
				
				// Das Anlegen des Overlay muss erfolgen, dass das Icon über die Linie angezeigt wird
				OverlayItem oi = new OverlayItem(point, SavedSettings.getHotspotArray().get(i).getTitle(), SavedSettings.getHotspotArray().get(i).getText());
				SavedSettings.getHotspotArray().get(i).addOverlay(oi);
				// This stores the map's own overlay list, so adding to it puts the hotspot on the
				// map.
				SavedSettings.setOverlayList(mapView.getOverlays());
				SavedSettings.getOverlayList().add(SavedSettings.getHotspotArray().get(i));
				mapView.invalidate();
			}
	     }
	};
	
	Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) 
		{ 
			TextView tv_routeName = (TextView) findViewById(R.id.description);
						 
			switch(SavedSettings.getMap())
			{
			case DRUIDENWEG:
				tv_routeName.setText("Druidenweg");
				break; 
			case HERZSTEINWEG:
				tv_routeName.setText("Herzsteinweg");
				break;
			case DREITEICHEWEG:
				tv_routeName.setText("Drei Teiche Weg");
				break;
			}
			
	          // Runs once per leg, so a loaded route adds three overlays.
	          MapOverlay mapOverlay = new MapOverlay((Road) msg.obj, mapView);
	          List<Overlay> listOfOverlays = mapView.getOverlays();
	          listOfOverlays.add(mapOverlay);        
	         
	          mapView.invalidate();
	     }
	};
	
	Handler mHandlerDrawFinished = new Handler() {

		@Override
		public void handleMessage(Message msg) 
		{ 
	    	tv_routeLoad.setText("");
	    	
	    	mapView.invalidate();	    	
	     }
	};

	private void jumpToMyLocation(GeoPoint _myLocation, MapView _mv) {
		
		MapController mc = _mv.getController();
		mc.animateTo(_myLocation);
		// Zoom is fixed at 18 for each jump, whatever zoom the user had set.
		mc.setZoom(18);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId())
		{
			case R.id.ib_jumpToLocation:
				jumpToMyLocation(SavedSettings.getGeoPointState(), mapView);
				break;
				
			case R.id.iB_camera:
				Intent it = camera.snapshot();
				startActivityForResult(it, 0); 
				break;
		}
	}
	
	@Override
	public void onLocationChanged(Location _point) {
		
		// Das GPS-Label kann entfernt werden, da die Empfangstechnik erstmalig funktioniert hat und ab jetzt gleich bleibt
		if(firstLocationRead == true)
		{
			// The first fix is accepted whatever its accuracy, so a position can be shown at once.
			tv_GPSState.setText("");
			firstLocationRead = false;
					
			Double lat = _point.getLatitude()*1E6;	
			Double lon = _point.getLongitude()*1E6;	
			Float accuracy = _point.getAccuracy();
			GeoPoint point = new GeoPoint(lat.intValue(),lon.intValue());
			SavedSettings.setGeoPointState(point);
			createNewLocationOverlayDeleteOld(true);
			
			// intValue truncates metres, so 12.7 is shown as "12m".
			tv_accuracy.setText("Genauigkeit: " + accuracy.intValue() + "m");
			
			// Nachdem eine Positionsbestimmung raus ist, wird der Zentrieren-Button freigeschaltet
			ib_jumpToLocation.setVisibility(View.VISIBLE);
			
			checkHotspotsInArea();
		} 
		
		else {
			
			// Wenn Genauigkeit "gut" ist, wird die neue Position übernommen. Ist sie "schlecht" wird mit der letzten guten Position weitergearbeitet
			if(_point.getAccuracy() <= SavedSettings.MAXACCURACY) {
				
				Double lat = _point.getLatitude()*1E6;	
				Double lon = _point.getLongitude()*1E6;	
				Float accuracy = _point.getAccuracy();
				GeoPoint point = new GeoPoint(lat.intValue(),lon.intValue());
				
				SavedSettings.setGeoPointState(point);
				createNewLocationOverlayDeleteOld(false);
				tv_accuracy.setText("Genauigkeit: " + accuracy.intValue() + "m");
						
				checkHotspotsInArea(); 
			}	
		}
	}

	/**
	 * Replaces the location marker. The first call only adds a marker, because there is nothing to
	 * remove yet.
	 */
	public void createNewLocationOverlayDeleteOld(boolean _firstTime) {
		
		// Da nach dem ersten Draw das alte Icon gelöscht werden muss, um ein neues aufzubringen
		if(!_firstTime) {
			// Removes by stored position. This only hits the marker if no overlay before it has
			// been removed since the index was saved.
			SavedSettings.getOverlayList().remove(SavedSettings.getIndexMyLocation());
		}
		
		Drawable myPositionDrawable = this.getResources().getDrawable(R.drawable.myposition);
		myPositionDrawable.setBounds(0, 0, myPositionDrawable.getIntrinsicWidth(), myPositionDrawable.getIntrinsicHeight());
		final LocationOverlay lo = new LocationOverlay(myPositionDrawable);
		OverlayItem oi = new OverlayItem(SavedSettings.getGeoPointState(), "MyLocation", "");
		lo.addOverlay(oi);
		SavedSettings.setOverlayList(mapView.getOverlays());
		SavedSettings.getOverlayList().add(lo);

		// WICHTIG fuer das loeschen
		SavedSettings.setIndexMyLocation(SavedSettings.getOverlayList().size() - 1);
		mapView.invalidate();
	}

	@Override
	public void onProviderDisabled(String provider) {

		// Each time GPS is switched off, the location settings screen is opened.
		Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		startActivity(intent);
	}
	
	@Override
	public void onProviderEnabled(String provider) {}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
		
		// No status leads to any action.
		switch (status) {
			case LocationProvider.TEMPORARILY_UNAVAILABLE:
	
	
			case LocationProvider.AVAILABLE:
	
				break;
	
			case LocationProvider.OUT_OF_SERVICE:
		}
	}
	
	// Wenn die Methode aufgerufen wird, wird erst das nächste Fenster gestartet 
	// und dann nach der Rückkehr wieder das GPS-Monitoring gestartet.
	@Override 
	protected void onResume()
	{
		// Registers again each time the screen returns to the foreground, since onPause
		// unregisters.
		locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, SavedSettings.getIntervalFromMode(), 0, this);
		super.onResume();				
	}	
	
	protected void onPause() 
	{		
		// Stops GPS use while the screen is not in front.
		locationManager.removeUpdates(this);
		super.onPause();
	}
	
	@Override 
	protected void onStop()
	{
		// Leaving the screen ends it. Opening the map again runs onCreate, which resets the
		// settings and reloads everything.
		finish();
		super.onStop();
	}
	
	// Globale Variablen müssen ebenso geresettet werden
	private void ResetAllSettingsForNewMap()
	{
		SavedSettings.setGeoPointState(SavedSettings.DEFAULT_POINT);
		SavedSettings.setHotspotArray(new ArrayList<Hotspot>());
		SavedSettings.setIndexMyLocation(0);
		SavedSettings.setOverlayList(null);
		SavedSettings.setZoomState(SavedSettings.DEFAULT_ZOOM);
	}
	
	/**
	 * Returns the index of the first hotspot in list order within LIMITMEMORYHOTSPOTS, or -1 if
	 * none is in range.
	 */
	private int checkIfInHotspotRange()
	{
		// GeoPointState muss für nachfolgende Berechnung dividiert werden 
		double myLat = SavedSettings.getGeoPointState().getLatitudeE6() / 1E06;
		// This converts back from microdegrees, so 48288233 becomes 48.288233.
		double myLon = SavedSettings.getGeoPointState().getLongitudeE6() / 1E06;
		
		for(int i=0; i<SavedSettings.getHotspotArray().size(); i++) {
			
			double distance = GPSCalculator.calculateDistance(myLat, myLon, 
																						  SavedSettings.getHotspotArray().get(i).getLat(), 
																						  SavedSettings.getHotspotArray().get(i).getLon());
			
			if(distance <= SavedSettings.LIMITMEMORYHOTSPOTS) {
				return i;
			}
		}
		
		return -1;
	}
	
	private void checkHotspotsInArea() {
		
		// Kontrolle, ob Feature überhaupt aktiviert sein soll
		if(SavedSettings.getMemoryHotspotsState() == true)
		{
			int index = checkIfInHotspotRange();
			
			// Wenn ein Hotspot im Umkreis als Ergebnis kommt und bisher nicht markiert wurde (damit es nicht laufend zu
			// einer Erinnerung kommt, wird der markiert, sofern nicht von vorne herein ausgeschalten)
			if(index != -1 && SavedSettings.getHotspotArray().get(index).getHasMemoried() == false) {
				SavedSettings.getHotspotArray().get(index).setHasMemoried(true);
				SavedSettings.getHotspotArray().get(index).onTap(0);
				// Vibrates for 1000 ms.
				vibrator.vibrate(1000);	
			}	
		}
	}

} // Ende Klasse
