package lorlanex.yspertal.at;

public class GPSCalculator {
	/**calculates the distance between 2 locations
	 * 
	 * @param The Latitude (degrees) of the first location
	 * @param The Longitude (degrees) of the first location
	 * @param The Latitude (degrees) of the second location
	 * @param The Longitude (degrees) of the second location
	 * 
	 * @return The distance in meters
	 */
	public static double calculateDistance(double lat1, double lon1, double lat2, double lon2){
		double theta = lon1-lon2;
		// Spherical law of cosines: this is the cosine of the central angle between the two
		// points.
		double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
		dist = Math.acos(dist);
		dist = rad2deg(dist);
		// Arc degrees times 60 give nautical miles, then statute miles, then kilometres; one
		// degree is about 111.19 km.
		dist = dist * 60 * 1.1515 * 1.609344;
		// Kilometres to meters.
		dist = dist * 1000; 
		return dist;
	}

	private static double deg2rad(double deg){
		return (deg*Math.PI)/180;
	}
	
	private static double rad2deg(double rad){
		return (rad*180)/Math.PI;
	}
}
