/*
 * Holds the data of one hotspot (a drawable resource id, latitude, longitude, title and text) and
 * acts as a map overlay that draws the items added to it. Items added through addOverlay are
 * stored in a list, and the overlay reads them back through size and createItem after each
 * populate call. Tapping an item opens a dialog with the title, the text and the hotspot image
 * scaled to twice its size. A context must be set with setContext before any tap, and fileId must
 * name a bitmap drawable.
 */
package lorlanex.yspertal.at;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.MapView;
import com.google.android.maps.OverlayItem;

import java.util.ArrayList;

public class Hotspot extends ItemizedOverlay<OverlayItem> {

	private int fileId =0;
	private Double lat = 0.0;
	private Double lon= 0.0;
	private String title= new String("");
	private String text= new String("");
	private Context context;
	/**
	 * Only stored and returned here; nothing in this class reads it.
	 */
	private boolean hasMemoried= false;

	private ArrayList<OverlayItem> mOverlays = new ArrayList<OverlayItem>();

	public Hotspot(Drawable defaultMarker) {
		super(boundCenterBottom(defaultMarker));
		// Populating the still empty list gives the overlay a consistent item count before any
		// addOverlay call.
		populate();
	}					
	
	public int getFileId(){
		return fileId;
	}
	
	public void setFileId(int _fileId){
		this.fileId=_fileId;
	}
	
	public Double getLat(){
		return lat;
	}
	
	public void setLat(Double _lat){
		this.lat=_lat;
	}
	
	public Double getLon(){
		return lon;
	}
	
	public void setLon(Double _lon){
		this.lon=_lon;
	}
	
	public String getTitle(){
		return title;
	}
	
	public void setTitle(String _title){
		this.title=_title;
	}
	
	public String getText(){
		return text;
	}
	
	public void setText(String _text){
		this.text=_text;
	}
	
	public void setContext(Context _context){
		this.context=_context;
	}

	public boolean getHasMemoried(){
		return hasMemoried;
	}
	
	public void setHasMemoried(boolean _hasMemoried){
		this.hasMemoried=_hasMemoried;
	}
	
	@Override
	protected OverlayItem createItem(int i) {
		return mOverlays.get(i);
	}

	@Override
	public int size() {
		return mOverlays.size();
	}

	public void addOverlay(OverlayItem overlay) {
		mOverlays.add(overlay);
		// Resets the focus index before repopulating, so a focus index from the old item list is
		// not carried over.
		setLastFocusedIndex(-1);
		populate();
	}

	@Override
	protected boolean onTap(int index) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(context);
		dialog.setTitle(getTitle());
		dialog.setMessage(getText());
		// Fails if setContext was never called; the cast below works only when the resource is a
		// bitmap drawable.
		Drawable mDrawable = context.getResources().getDrawable(fileId);
		Bitmap bitmapOrg = ((BitmapDrawable)mDrawable).getBitmap();
		//create a matrix for the manipulation
		Matrix matrix = new Matrix();
		// resize the bit map
		// x2
		int sizeMultiplicator=2;
		//create a bitmap containing the changes already made 
		int width = bitmapOrg.getWidth();
		int height = bitmapOrg.getHeight();
		// Works out to the multiplicator itself: a 40 pixel wide image gives 80 / 40 = 2.
		float scaleWidth = ((float) sizeMultiplicator*width) / width;
		float scaleHeight = ((float) sizeMultiplicator*height) / height;
		// resize the bitmap
		matrix.postScale(scaleWidth, scaleHeight);
		// recreate the new Bitmap
		Bitmap resizedBitmap = Bitmap.createBitmap(bitmapOrg, 0, 0, width, height, matrix, true);		
		// make a Drawable from Bitmap to allow to set the Bitmap
		// to the ImageView, ImageButton or what ever
		Drawable mDrawable2 = new BitmapDrawable(resizedBitmap);
		// Gives the icon bounds equal to its scaled size; a new drawable would otherwise have
		// empty bounds.
		mDrawable2.setBounds(0, 0, mDrawable2.getIntrinsicWidth(), mDrawable2.getIntrinsicHeight());
		
		dialog.setIcon(mDrawable2);
		dialog.show();

		return true;
	}

	//sorgt dafür das drawable angezeigt wird, ohne diesen Befehl nicht
	@Override
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		// Forces shadow to false on every call, so markers are drawn without a shadow.
		super.draw(canvas, mapView, false);
	}
}
