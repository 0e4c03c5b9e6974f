package lorlanex.yspertal.at;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * Asks a directions service for the walking route between two points and reads its KML answer.
 */
public class RoadProvider {

	/**
	 * The service's address; the system property directions.url points it at another server.
	 */
	public static String getUrl(double fromLat, double fromLon, double toLat, double toLon) {
		return System.getProperty("directions.url", "http://maps.google.com/maps")
				+ "?f=d&dirflg=w&saddr=" + fromLat + "," + fromLon
				+ "&daddr=" + toLat + "," + toLon + "&output=kml";
	}

	/**
	 * Reads the points of the route's line ("lon,lat,alt" triples in coordinates) into mRoute as
	 * {lat, lon}. A null or unreadable stream gives an empty Road.
	 */
	public static Road getRoute(InputStream is) {
		Road road = new Road();
		if (is == null) {
			return road;
		}
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(is, null);
			ArrayList<double[]> route = new ArrayList<double[]>();
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event == XmlPullParser.START_TAG && parser.getName().equals("coordinates")) {
					for (String triple : parser.nextText().trim().split("\\s+")) {
						String[] values = triple.split(",");
						route.add(new double[] { Double.parseDouble(values[1]), Double.parseDouble(values[0]) });
					}
				}
			}
			is.close();
			road.mRoute = route.toArray(new double[0][]);
		} catch (Exception e) {
			e.printStackTrace();
			return new Road();
		}
		return road;
	}
}
