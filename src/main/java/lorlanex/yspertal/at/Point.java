package lorlanex.yspertal.at;

/**
 * A point used to store location properties and point descriptions.
 *
 */
public class Point {

    /**
     * Plain holder with public fields. Nothing checks the values.
     */
    public double mLatitude;
    public double mLongitude;
    public String mName;
    public String mDescription;
    public String mIconUrl;
}
