/*
 * Drives the app's screens under Robolectric, starting each flow at MainMenue and building every
 * next screen, through follow(), from the Intent the previous one actually started. Before each
 * test a local HTTP directions server starts on a free port, directions.url points RoadProvider at
 * it, and the saved map, reminder and mode are set to fixed values; after each test the server
 * stops. Map tests open MapRouteActivity through startMap and loaded, which record uncaught
 * exceptions from other threads and wait until the route is loaded. GPS fixes are fed through the
 * shadow LocationManager by fix().
 */
package lorlanex.yspertal.at;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.ViewFlipper;

import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.sun.net.httpserver.HttpServer;

import directions.DirectionsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Each job of the app, started from MainMenue as a walker would reach it. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * Started anew for every test; a test may stop it early so that every route request fails.
	 */
	private HttpServer directions;

	@Before
	public void setUp() throws Exception {
		// Port 0 lets the system pick a free port, so the URL below is built from the port the
		// server really got.
		directions = DirectionsServer.start(0);
		System.setProperty("directions.url", "http://127.0.0.1:" + directions.getAddress().getPort() + "/maps");
		// Every test starts from the same map, reminder and mode, because several tests change
		// them and later checks depend on them.
		SavedSettings.setMap(SavedSettings.Maps.DRUIDENWEG);
		SavedSettings.setMemoryHotspotsState(true);
		SavedSettings.setModeState(SavedSettings.Modes.AUSBALANCIERT);
	}

	@After
	public void tearDown() {
		// stop(0) closes the server at once, without a delay for open exchanges to finish.
		directions.stop(0);
	}

	/** Starts the activity that {@code from} asked for, checking that it is {@code type}. */
	private static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
		// getNextStartedActivity takes the oldest queued Intent, so each follow uses up one start.
		// The class-name check fails if a click opened the wrong screen.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), next.getComponent().getClassName());
		// Building from that same Intent hands its extras to the new activity; setup() brings it
		// through create, start and resume to a visible state.
		return Robolectric.buildActivity(type, next).setup();
	}

	private static MainMenue mainMenue() {
		return Robolectric.buildActivity(MainMenue.class).setup().get();
	}

	private static RouteMenue routeMenue() {
		MainMenue main = mainMenue();
		main.findViewById(R.id.ib_routechoice).performClick();
		return follow(main, RouteMenue.class).get();
	}

	/**
	 * A swipe is a DOWN and an UP at the same time and height, differing only in x: 300 to 100
	 * moves left, 100 to 300 moves right, and equal x values are expected to change nothing.
	 */
	private static void swipe(RouteMenue menue, float fromX, float toX) {
		long now = SystemClock.uptimeMillis();
		menue.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 100, 0));
		menue.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, 100, 0));
	}

	/**
	 * Filled by the default handler that startMap installs, and cleared there, so it holds only
	 * the exceptions raised since the current map was started.
	 */
	private static final List<Throwable> crashes = new ArrayList<Throwable>();

	/** Opens the map for the route on the card after a swipe to the left, and waits until it is loaded. */
	private static ActivityController<MapRouteActivity> openMap() throws InterruptedException {
		return loaded(startMap());
	}

	private static ActivityController<MapRouteActivity> startMap() {
		RouteMenue menue = routeMenue();
		swipe(menue, 300, 100);
		menue.findViewById(R.id.ib_start_route).performClick();
		// Cleared and hooked before the activity is built, so an exception thrown by its loader
		// thread is recorded for loaded() to report instead of only being printed.
		crashes.clear();
		Thread.setDefaultUncaughtExceptionHandler((thread, crash) -> crashes.add(crash));
		return follow(menue, MapRouteActivity.class);
	}

	private static ActivityController<MapRouteActivity> loaded(ActivityController<MapRouteActivity> map) throws InterruptedException {
		TextView loading = (TextView) map.get().findViewById(R.id.tv_loadRoute);
		// Polls at most 500 times with 20 ms sleeps, about 10 seconds, idling the main looper each
		// round so that what the loader thread posted runs; it stops as soon as the loading text
		// is empty.
		for (int i = 0; i < 500 && loading.getText().length() > 0; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("", loading.getText().toString());
		// The loader thread ends with no uncaught exception, which would end the app.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			// Threads whose class is nested in MapRouteActivity count as its loaders; each is
			// joined for up to 5 seconds, so anything it throws after clearing the text still
			// reaches crashes.
			if (thread.getClass().getEnclosingClass() == MapRouteActivity.class) {
				thread.join(5000);
			}
		}
		// Comparing with an empty list puts any recorded exceptions into the failure message.
		assertEquals(new ArrayList<Throwable>(), crashes);
		return map;
	}

	private static List<Overlay> overlays(MapRouteActivity map) {
		return ((MapView) map.findViewById(R.id.map)).getOverlays();
	}

	private static void fix(double lat, double lon, float accuracy) {
		// Past the longest update interval, so that the fix is not held back.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(lat);
		location.setLongitude(lon);
		location.setAccuracy(accuracy);
		// Each fix carries the current elapsed time, so a later fix is never older than an earlier
		// one.
		location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
		shadowOf(locationManager()).simulateLocation(location);
		// Runs whatever the location listeners posted to the main looper before the caller checks
		// the screen.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static LocationManager locationManager() {
		return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
	}

	private static List<LocationOverlay> positionMarkers(MapRouteActivity map) {
		// Only LocationOverlay instances are kept, so route and hotspot overlays are skipped; the
		// order is the map's overlay order.
		List<LocationOverlay> markers = new ArrayList<LocationOverlay>();
		for (Overlay overlay : overlays(map)) {
			if (overlay instanceof LocationOverlay) {
				markers.add((LocationOverlay) overlay);
			}
		}
		return markers;
	}

	@Test
	public void mainMenuOpensEachScreenAndQuitCloses() {
		MainMenue main = mainMenue();
		main.findViewById(R.id.ib_routechoice).performClick();
		// Each start is checked right after its click, because getNextStartedActivity takes that
		// Intent out of the queue and leaves the next one for the following click.
		assertEquals(RouteMenue.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		main.findViewById(R.id.ib_options).performClick();
		assertEquals(OptionsMenue.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		main.findViewById(R.id.ib_info).performClick();
		assertEquals(InfoMenue.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		main.findViewById(R.id.ib_quit).performClick();
		assertTrue(main.isFinishing());
	}

	@Test
	public void swipeShowsAnotherCardAndSelectsItsRouteWrappingRound() {
		RouteMenue menue = routeMenue();
		ViewFlipper flipper = (ViewFlipper) menue.findViewById(R.id.vf_RouteFlipper);
		// Three cards wrap round: left swipes go from card 0 to 1 (DREITEICHEWEG), then 2, then
		// back to 0 (DRUIDENWEG). A right swipe from 0 wraps to 2 (HERZSTEINWEG), and a swipe with
		// no x movement leaves card 2 shown.
		swipe(menue, 300, 100);
		assertEquals(1, flipper.getDisplayedChild());
		assertEquals(SavedSettings.Maps.DREITEICHEWEG, SavedSettings.getMap());
		swipe(menue, 300, 100);
		swipe(menue, 300, 100);
		assertEquals(0, flipper.getDisplayedChild());
		assertEquals(SavedSettings.Maps.DRUIDENWEG, SavedSettings.getMap());
		swipe(menue, 100, 300);
		assertEquals(2, flipper.getDisplayedChild());
		assertEquals("Herzsteinweg", ((TextView) flipper.getCurrentView().findViewById(R.id.description)).getText().toString());
		assertEquals(SavedSettings.Maps.HERZSTEINWEG, SavedSettings.getMap());
		swipe(menue, 100, 100);
		assertEquals(2, flipper.getDisplayedChild());
		// Opened again, the menu shows the first card, and selects its route.
		routeMenue();
		assertEquals(SavedSettings.Maps.DRUIDENWEG, SavedSettings.getMap());
	}

	@Test
	public void startRouteNeedsANetwork() {
		RouteMenue menue = routeMenue();
		// With no active network, the start button must show the toast and queue no Intent, which
		// assertNull checks.
		shadowOf((ConnectivityManager) menue.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		menue.findViewById(R.id.ib_start_route).performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Keine Internetverbindung!"));
		assertNull(shadowOf(menue).getNextStartedActivity());
	}

	@Test
	public void mapLoadsTheSelectedRouteItsHotspotsAndStartsGps() throws Exception {
		// Set before the map opens, so the GPS request checked at the end must ask for 1000 ms.
		SavedSettings.setModeState(SavedSettings.Modes.HÖCHSTLEISTUNG);
		MapRouteActivity map = openMap().get();
		// One left swipe in startMap selects the second card, so this route's name and hotspots
		// are expected.
		assertEquals("Drei Teiche Weg", ((TextView) map.findViewById(R.id.description)).getText().toString());
		List<Overlay> overlays = overlays(map);
		// Four waypoints make three legs, the last leading back to the start. Each leg must hold
		// STEPS + 1 points, 11, running from one waypoint to the next as the local server draws
		// them.
		double[][] waypoints = { { 48.288233, 15.061333 }, { 48.307147, 15.067449 }, { 48.301981, 15.057149 }, { 48.288233, 15.061333 } };
		for (int leg = 0; leg < 3; leg++) {
			double[][] route = ((MapOverlay) overlays.get(leg)).road.mRoute;
			assertEquals(DirectionsServer.STEPS + 1, route.length);
			assertEquals(waypoints[leg][0], route[0][0], 1E-9);
			assertEquals(waypoints[leg][1], route[0][1], 1E-9);
			assertEquals(waypoints[leg + 1][0], route[route.length - 1][0], 1E-9);
			assertEquals(waypoints[leg + 1][1], route[route.length - 1][1], 1E-9);
		}
		// The three leg overlays come first, then this route's five hotspots.
		assertEquals(3 + 5, overlays.size());
		for (Overlay overlay : overlays.subList(3, 8)) {
			assertTrue(((Hotspot) overlay).getText().endsWith("am Drei Teiche Weg"));
		}
		assertEquals(1000, shadowOf(locationManager()).getLocationRequests(LocationManager.GPS_PROVIDER).get(0).getIntervalMillis());
	}

	@Test
	public void mapWithoutTheServiceStillOpensWithEmptyLegsAndHotspots() throws Exception {
		// With the server gone, every route request fails, yet the map must still open with three
		// empty legs and all five hotspots.
		directions.stop(0);
		List<Overlay> overlays = overlays(openMap().get());
		for (int leg = 0; leg < 3; leg++) {
			assertEquals(0, ((MapOverlay) overlays.get(leg)).road.mRoute.length);
		}
		assertEquals(3 + 5, overlays.size());
	}

	@Test
	public void unreadableAnswerGivesAnEmptyRoad() {
		// In the first input, the second triple "x" has no second value, so reading it throws and
		// the whole answer gives an empty Road, even though the first triple was read. The non-XML
		// input must also give an empty Road.
		assertEquals(0, RoadProvider.getRoute(new ByteArrayInputStream("<kml><coordinates>15.1,48.2,0 x</coordinates></kml>".getBytes())).mRoute.length);
		assertEquals(0, RoadProvider.getRoute(new ByteArrayInputStream("no xml".getBytes())).mRoute.length);
	}

	@Test
	public void gpsFixesShowThePositionAndLaterOnlyAccurateOnesCount() throws Exception {
		MapRouteActivity map = openMap().get();
		// A 35.7 m fix must show the position, "35m" and the jump button. A 20.5 m fix keeps the
		// same marker and the saved point at 48200000 microdegrees. A 12 m fix replaces the marker
		// with one new marker.
		fix(48.2, 15.0, 35.7f);
		assertEquals("", ((TextView) map.findViewById(R.id.tv_GPSState)).getText().toString());
		assertEquals("Genauigkeit: 35m", ((TextView) map.findViewById(R.id.tv_accuracy)).getText().toString());
		assertEquals(View.VISIBLE, map.findViewById(R.id.ib_jumpToLocation).getVisibility());
		LocationOverlay first = positionMarkers(map).get(0);
		fix(48.21, 15.01, 20.5f);
		assertSame(first, positionMarkers(map).get(0));
		assertEquals(48200000, SavedSettings.getGeoPointState().getLatitudeE6());
		fix(48.21, 15.01, 12f);
		assertEquals("Genauigkeit: 12m", ((TextView) map.findViewById(R.id.tv_accuracy)).getText().toString());
		assertEquals(1, positionMarkers(map).size());
		assertFalse(first == positionMarkers(map).get(0));
	}

	@Test
	public void nearAHotspotItsDialogOpensOnceWithAVibration() throws Exception {
		MapRouteActivity map = openMap().get();
		// A 5 m fix at this point must open the Puschacherteich dialog, with an icon twice the
		// image's intrinsic width and a 1000 ms vibration.
		fix(48.297700, 15.064400, 5f);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Puschacherteich", shadowOf(dialog).getTitle().toString());
		assertEquals("Puschacherteich am Drei Teiche Weg", shadowOf(dialog).getMessage().toString());
		int imageWidth = map.getResources().getDrawable(R.drawable.dreiteicheweg_puschacherteich).getIntrinsicWidth();
		assertEquals(2 * imageWidth, ((ImageView) dialog.findViewById(android.R.id.icon)).getDrawable().getIntrinsicWidth());
		assertEquals(1000, shadowOf((android.os.Vibrator) map.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		dialog.dismiss();
		// A second fix a few metres away must open no new dialog, so the latest dialog is still
		// the dismissed one.
		fix(48.297690, 15.064391, 5f);
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void aFixBeforeTheHotspotsAreLoadedCountsAndTheReminderComesLater() throws Exception {
		// The directions request waits on a server that never answers, until it is closed.
		ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		// Set after setUp, so this map asks the socket that never answers instead of the server.
		System.setProperty("directions.url", "http://127.0.0.1:" + silent.getLocalPort() + "/maps");
		ActivityController<MapRouteActivity> map = startMap();
		// This fix comes while the route request still hangs, and its accuracy must already show.
		fix(48.297700, 15.064400, 5f);
		assertEquals("Genauigkeit: 5m", ((TextView) map.get().findViewById(R.id.tv_accuracy)).getText().toString());
		// Closing the socket ends the hanging request and lets the loader finish; after that, a
		// fix near the same point must open the reminder.
		silent.close();
		loaded(map);
		fix(48.297690, 15.064391, 5f);
		assertEquals("Puschacherteich", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}

	@Test
	public void withTheReminderOffNoDialogOpens() throws Exception {
		// With the reminder off, even a precise fix on a hotspot must open no dialog.
		SavedSettings.setMemoryHotspotsState(false);
		openMap();
		fix(48.297700, 15.064400, 5f);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void jumpCentresTheMapOnThePositionAndTappingAHotspotOpensItsDialog() throws Exception {
		SavedSettings.setMemoryHotspotsState(false);
		MapRouteActivity map = openMap().get();
		// The fix lies on the second waypoint, so the jump must centre the map on 48307147,
		// 15067449 microdegrees at zoom 18.
		fix(48.307147, 15.067449, 5f);
		map.findViewById(R.id.ib_jumpToLocation).performClick();
		MapView mapView = (MapView) map.findViewById(R.id.map);
		assertEquals(48307147, mapView.getMapCenter().getLatitudeE6());
		assertEquals(15067449, mapView.getMapCenter().getLongitudeE6());
		assertEquals(18, mapView.getZoomLevel());
		// Drawn: the three legs, and the Waldteich marker and the position marker at the centre.
		Canvas canvas = new Canvas();
		mapView.draw(canvas);
		// Only the three leg overlays draw paths; the markers are drawn as drawables.
		assertEquals(3, shadowOf(canvas).getPathPaintHistoryCount());
		// With the map centred on the position, Projection places that point at half the view's
		// width and height, so both markers are described there.
		int centreX = mapView.getWidth() / 2, centreY = mapView.getHeight() / 2;
		String centre = " at (" + centreX + "," + centreY + ")";
		assertTrue(shadowOf(canvas).getDescription().contains("drawable/dreiteicheweg_waldteich" + centre));
		assertTrue(shadowOf(canvas).getDescription().contains("drawable/myposition" + centre));
		// The position is the Waldteich hotspot's; its marker stands just above the map's centre.
		long now = SystemClock.uptimeMillis();
		// LocationOverlay keeps onTap's default of false, so even where its marker covers the
		// point, the touch goes on to the hotspot overlay beneath.
		mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, centreX, centreY - 10, 0));
		mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, centreX, centreY - 10, 0));
		assertEquals("Waldteich", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}

	@Test
	public void cameraButtonStartsTheImageCapture() throws Exception {
		MapRouteActivity map = openMap().get();
		// The camera button must start the capture with startActivityForResult, not a plain start.
		map.findViewById(R.id.iB_camera).performClick();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(map).getNextStartedActivityForResult().intent.getAction());
	}

	@Test
	public void gpsOffOpensTheSettingsAndPauseStopsTheUpdates() throws Exception {
		ActivityController<MapRouteActivity> map = openMap();
		// Turning GPS off must open the location settings. Pausing must remove the activity as a
		// listener, and resuming must register it again.
		shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(map.get()).getNextStartedActivity().getAction());
		map.pause();
		assertTrue(shadowOf(locationManager()).getLocationUpdateListeners().isEmpty());
		map.resume();
		assertTrue(shadowOf(locationManager()).getLocationUpdateListeners().contains(map.get()));
	}

	@Test
	public void optionsAreKeptAcrossPauseAndEachInfoShowsItsToast() {
		MainMenue main = mainMenue();
		main.findViewById(R.id.ib_options).performClick();
		ActivityController<OptionsMenue> options = follow(main, OptionsMenue.class);
		ToggleButton toggle = (ToggleButton) options.get().findViewById(R.id.tb_memory_hotspots);
		Spinner modes = (Spinner) options.get().findViewById(R.id.sp_mode);
		assertTrue(toggle.isChecked());
		assertEquals("Ausbalanciert", modes.getSelectedItem());
		// The toggle saves at once, but the spinner choice, position 2, is expected to be saved
		// only when the screen pauses.
		toggle.performClick();
		assertFalse(SavedSettings.getMemoryHotspotsState());
		modes.setSelection(2);
		options.pause();
		assertEquals(SavedSettings.Modes.HÖCHSTLEISTUNG, SavedSettings.getModeState());
		// Widgets changed while paused must be overwritten on resume by the saved values: the
		// toggle off and the third label.
		modes.setSelection(0);
		toggle.setChecked(true);
		options.resume();
		assertFalse(toggle.isChecked());
		assertEquals("Höchstleistung", modes.getSelectedItem());

		options.get().findViewById(R.id.ib_options_modes_info).performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Modus:"));
		options.get().findViewById(R.id.ib_options_memory_hotspots_info).performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Erinnerung Hotspots:"));
		// Showing the second info toast must cancel the first one, which the menu keeps in
		// to_modesInfo.
		assertTrue(shadowOf(options.get().to_modesInfo).isCancelled());
	}

	@Test
	public void eachModeLabelMapsToItsSpinnerPositionAndInterval() {
		String[] labels = mainMenue().getResources().getStringArray(R.array.Modes);
		// Labels in array order map to spinner positions 0, 1 and 2 and to update intervals of
		// 5000, 2500 and 1000 ms.
		int[] intervals = { 5000, 2500, 1000 };
		for (int i = 0; i < labels.length; i++) {
			SavedSettings.setModeState(SavedSettings.convertString2Mode(labels[i]));
			assertEquals(i, SavedSettings.convertMode2Int(SavedSettings.getModeState()));
			assertEquals(intervals[i], SavedSettings.getIntervalFromMode());
		}
	}

	@Test
	public void infoButtonsOpenTheirPagesInTheBrowser() {
		MainMenue main = mainMenue();
		main.findViewById(R.id.ib_info).performClick();
		InfoMenue info = follow(main, InfoMenue.class).get();
		// Each info button must start an ACTION_VIEW Intent for its own fixed page.
		info.findViewById(R.id.ib_weather).performClick();
		Intent weather = shadowOf(info).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, weather.getAction());
		assertEquals(Uri.parse("http://mobile.wetter.at/index.php?n=plz&plz=3683"), weather.getData());
		info.findViewById(R.id.ib_cam_ysp).performClick();
		assertEquals(Uri.parse("http://webcam.example/cam/image.jpg"), shadowOf(info).getNextStartedActivity().getData());
	}

	@Test
	public void eachRouteReadsOnlyItsOwnHotspots() {
		MainMenue context = mainMenue();
		// Counts and image prefixes are indexed by the Maps ordinal; each hotspot's image resource
		// name must be its route's prefix plus its title in lower case.
		int[] counts = { 6, 4, 5 };
		String[] images = { "druidenweg_", "herzsteinweg_", "dreiteicheweg_" };
		for (SavedSettings.Maps route : SavedSettings.Maps.values()) {
			ArrayList<Hotspot> hotspots = HotspotXML.getHotspotList(route, context);
			assertEquals(counts[route.ordinal()], hotspots.size());
			for (Hotspot hotspot : hotspots) {
				String image = context.getResources().getResourceEntryName(hotspot.getFileId());
				assertEquals(images[route.ordinal()] + hotspot.getTitle().toLowerCase(), image);
			}
		}
	}

	@Test
	public void distanceIsInMetres() {
		// One degree of latitude must give about 111195 m, within 10 m; 0.0001 degree, a
		// tenthousandth of that, gives about 11.1 m.
		assertEquals(111195, GPSCalculator.calculateDistance(48, 15, 49, 15), 10);
		assertEquals(11.1, GPSCalculator.calculateDistance(48.3, 15.06, 48.3001, 15.06), 0.1);
	}
}
