/*
 * Keeps the app's shared settings in static fields so that separate activities read and change the
 * same values for as long as the process lives: the chosen route map, position, zoom, update mode,
 * hotspot reminder switch, hotspot list and map overlays. Most values have a static getter and
 * setter, and the public DEFAULT_ fields are copied into the private state when the class loads.
 * Helper methods translate between modes, display strings, indices and update intervals, and
 * between maps and their lowercase names.
 */
package lorlanex.yspertal.at;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.Overlay;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is a "global" storage class, to store informations between the activities and during the runtime
 *
 */
public class SavedSettings {

	//enum Maps, to store the selected map in a unified way
	public enum Maps{
		DRUIDENWEG,
		HERZSTEINWEG,
		DREITEICHEWEG;
	}
	
	//enum Modes, to store the selected Mode
    public enum Modes{
    	ENERGIESPAREND,
    	AUSBALANCIERT,
    	HÖCHSTLEISTUNG;
    }
    
    //static variables for class information storage
    public static boolean DEFAULT_MEMORY_HOTSPOTS = true;
    public static Modes DEFAULT_MODE = Modes.AUSBALANCIERT;
    /**
     * GeoPoint takes microdegrees, so this is latitude 48.219015 and longitude 15.054274.
     */
    public static GeoPoint DEFAULT_POINT = new GeoPoint(48219015, 15054274);
    public static int DEFAULT_ZOOM = 17;
    public static String DEFAULT_ROUTE = "Default";
    public static Maps DEFAULT_MAP = Maps.DRUIDENWEG;
    /**
     * Interval values per mode, returned by getIntervalFromMode; the power-saving mode has the
     * largest value and top performance the smallest.
     */
    public static int ENERGIESPAREND = 5000;					
    public static int AUSBALANCIERT = 2500;						
    public static int HOECHSTLEISTUNG = 1000;					
    public static float MAXACCURACY = 20;			//accuracy limit (m) for a later GPS fix to count
    public static double LIMITMEMORYHOTSPOTS = 20;//distance (m) within which a hotspot reminds

  //variables for memory during the runtime
    private static Boolean memoryHotspots = DEFAULT_MEMORY_HOTSPOTS;
    private static Modes mode = DEFAULT_MODE;
    private static GeoPoint point = DEFAULT_POINT;
    private static int zoom = DEFAULT_ZOOM;
    private static Maps map = DEFAULT_MAP;
    /**
     * Starts as an empty list, while mOverlays stays null until setOverlayList is called.
     */
    private static ArrayList<Hotspot> HotspotArray = new ArrayList<Hotspot>();
    private static List<Overlay> mOverlays;
    private static int Intervals[] = { ENERGIESPAREND, AUSBALANCIERT, HOECHSTLEISTUNG };
    private static int indexMyLocation = 0;
    
    
    //MemoryHotspots:
    public static Boolean getMemoryHotspotsState() {
    	return memoryHotspots;
    }
    public static void setMemoryHotspotsState(Boolean _memoryHotspots) {
    	memoryHotspots = _memoryHotspots;
    }
    
    
    //Maps:
    public static Maps getMap() {
    	return map;
    }
    public static void setMap(Maps _map) {
    	map = _map;
    }
    
    public static String getMapString(Maps _map) {
    	// The returned names differ from the enum constants, e.g. DRUIDENWEG gives droidenweg, so
    	// anything keyed by these strings must use them exactly; a null map throws at the switch.
    	String s = "";
    	switch(_map){
    	case DRUIDENWEG:
    		s = "droidenweg";
    		break;
    	case HERZSTEINWEG:
    		s = "herzsteinweg";
    		break;
    	case DREITEICHEWEG:
    		s = "dreiteicheweg";
    		break;
    	}
    	return s;
    }
    
    
    //Position:
    public static GeoPoint getGeoPointState() {
    	return point;
    }
    public static void setGeoPointState(GeoPoint _point) {
    	point = _point;
    }
    
    
    //Zoom:
	public static void setZoomState(int _zoom) {
		 zoom = _zoom;
	}
	public static int getZoomState() {
		return zoom;
	}
	
	
	//MyLocation index:
	public static void setIndexMyLocation(int _indexMyLocation){
		indexMyLocation = _indexMyLocation;
	}
	public static int getIndexMyLocation() {
		return indexMyLocation;
	}
	
	
	//Modes:
	public static Modes getModeState() {
		return mode;
	}
    public static void setModeState(Modes _mode) {
    	mode = _mode;
    }
    public static Modes convertString2Mode(String _mode){
    	// Matches the German display labels exactly and case-sensitively; any other text falls
    	// back to the balanced mode, and a null argument throws on equals.
    	if(_mode.equals("Energiesparend"))return Modes.ENERGIESPAREND;
    	else if(_mode.equals("Ausbalanciert"))return Modes.AUSBALANCIERT;
    	else if(_mode.equals("Höchstleistung"))return Modes.HÖCHSTLEISTUNG;
    	else return Modes.AUSBALANCIERT;
    }
    public static int convertMode2Int(Modes _mode){
    	// Gives 0, 1 or 2 in declaration order, e.g. HÖCHSTLEISTUNG gives 2; the initial 1 is the
    	// balanced index.
    	int m = 1;
    	switch(_mode){
    	case ENERGIESPAREND: 
    		m=0;
    		break;
    	case AUSBALANCIERT: 
    		m=1;
    		break;
    	case HÖCHSTLEISTUNG: 
    		m=2;
    		break;
    	}
    	return m;
    }
    public static int getIntervalFromMode(){
    	// Reads the current mode, not an argument: with the default AUSBALANCIERT this returns
    	// 2500. The public interval fields are read at call time, so reassigning them changes the
    	// result.
    	int interval = 1;
    	switch(mode){
    	case ENERGIESPAREND: 
    		interval = ENERGIESPAREND;
    		break;
    	case AUSBALANCIERT: 
    		interval = AUSBALANCIERT;
    		break;
    	case HÖCHSTLEISTUNG: 
    		interval = HOECHSTLEISTUNG;
    		break;
    	}
    	return interval;
    }
    
    public static ArrayList<Hotspot> getHotspotArray() {
    	// Returns the shared list itself, so changes a caller makes are seen by every other
    	// activity.
    	return HotspotArray;
    }
    public static void setHotspotArray(ArrayList<Hotspot> _HotspotArray) {
    	// Replaces the reference; lists obtained earlier from the getter keep pointing at the old
    	// list.
    	HotspotArray = _HotspotArray;
    }

    public static List<Overlay> getOverlayList(){
    	return mOverlays;
    }
    public static void setOverlayList(List<Overlay> _OverlayList){
    	mOverlays = _OverlayList;
    }
   
}
