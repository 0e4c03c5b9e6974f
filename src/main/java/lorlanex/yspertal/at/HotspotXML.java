/*
 * Reads the hotspots XML resource in a single pass and returns a Hotspot for each hotspot element
 * of the requested map. A route element sets a flag that decides whether the hotspots after it are
 * kept. Text inside lat, lon, image, title and text fills local variables. These values carry over
 * to later hotspots until they are overwritten. The end tag of each hotspot builds a Hotspot from
 * the current values. Any exception ends the parse and returns the hotspots collected so far.
 */
package lorlanex.yspertal.at;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public class HotspotXML{

	public static ArrayList<Hotspot> getHotspotList(SavedSettings.Maps _map, Context _context) {	
		XmlResourceParser xmlHotspots=null;

		// Starts false, so hotspots that come before any route element are skipped.
		boolean validHotspots= false;
		String currentTag = new String();
		int fileId=0;
		double lat=0;
		double lon=0;
		String title="";
		String text="";
		
		ArrayList<Hotspot> tempList= new ArrayList<Hotspot>();
		String mapString= SavedSettings.getMapString(_map);
		
		// If loading fails, the parser stays null and the loop below throws at once; the outer
		// catch then returns an empty list.
		try { 
			xmlHotspots = _context.getResources().getXml(R.xml.hotspots);
		} catch (Exception e) {
		}
		try {
			while (xmlHotspots.getEventType() != XmlResourceParser.END_DOCUMENT) {
				if (xmlHotspots.getEventType() == XmlResourceParser.START_TAG) {
					currentTag=xmlHotspots.getName().toString().toLowerCase();
					if (xmlHotspots.getName().toString().equals("hotspot") ){
						//Bei Hotspots nichts machen			
					} else if (xmlHotspots.getName().toString().equals("droidenweg")) {
						if ( mapString=="droidenweg") validHotspots=true; else validHotspots=false;		
					} else if (xmlHotspots.getName().toString().equals("herzsteinweg")) {
						if ( mapString=="herzsteinweg") validHotspots=true; else validHotspots=false;		
					} else if(xmlHotspots.getName().toString().equals("dreiteicheweg")){
						if ( mapString=="dreiteicheweg") validHotspots=true; else validHotspots=false;
					}
				}
				else if (xmlHotspots.getEventType() == XmlResourceParser.END_TAG){
					if (xmlHotspots.getName().toString().equals("hotspot") ){	
						if (validHotspots){
							try{
								// An image name with no matching resource leaves fileId at 0, so
								// this call throws and the method returns early, without the
								// remaining hotspots.
								Drawable mDrawable = _context.getResources().getDrawable(fileId);
								mDrawable.setBounds(0,0,mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicHeight());
								Hotspot hs = new Hotspot(mDrawable);
								hs.setFileId(fileId);
								hs.setLat(lat);
								hs.setLon(lon);
								hs.setTitle(title);
								hs.setText(text);
								hs.setContext(_context);
								tempList.add(hs);
							}catch(Exception e){
								return tempList;
							}
						}
					}
				}
				else if (xmlHotspots.getEventType() == XmlResourceParser.TEXT){
					if(currentTag.equals("lat")){
						// Malformed numbers throw here, and the outer catch ends the whole parse.
						lat=Double.valueOf(xmlHotspots.getText().toString());
					}else if(currentTag.equals("lon")){
						lon=Double.valueOf(xmlHotspots.getText().toString());
					}else if(currentTag.equals("image")){
						String uri = "drawable/" + xmlHotspots.getText().toString();
						// Resolves names such as "drawable/x" against this package's resources;
						// unknown names give 0.
						fileId= _context.getResources().getIdentifier(uri, null, _context.getPackageName()); 
					}else if(currentTag.equals("title")){
						title=xmlHotspots.getText().toString();
					}else if(currentTag.equals("text")){
						text=xmlHotspots.getText().toString();
					}
				}
				xmlHotspots.next();
			}
		}	catch (Exception e) { 
		} finally {
			// Closes the parser on every path, including after an exception.
			if (xmlHotspots != null) xmlHotspots.close();
		}
		return tempList;
	}
}
