/*
 * Plain holder for one route's points, coordinates, color, width, name and description; arrays
 * start empty.
 */
package lorlanex.yspertal.at;

public class Road {

	public Point[] mPoints;	
	public int mColor, mWidth;
	public double[][] mRoute;
	public String mDescription;
	public String mName;
	

	public Road() {
		mRoute=new double[0][];
		mPoints=new Point[0];
	}
}
