/*
 * Lets the user set the hotspot reminder and the mode, keeping both in SavedSettings' static state
 * so other screens read them. onResume copies the stored values into the widgets, and onPause
 * writes the widget values back. Clicks on the toggle update the reminder at once, and the info
 * buttons pop up explanatory toasts.
 */
package lorlanex.yspertal.at;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.Toast;
import android.widget.ToggleButton;

public class OptionsMenue extends Activity  implements View.OnClickListener {

	// GUI-Elemente
	ToggleButton tb_memoryHotspots;
	ImageButton ib_memoryHotspotsInfo, ib_modesInfo;
	Spinner sp_mode;
	/**
	 * Kept as fields so the same toast objects can be cancelled later, in onClick and onPause.
	 */
	Toast to_memoryHotspotsInfo, to_modesInfo;
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.options_menue); 
		
		// Elemente auslesen
		tb_memoryHotspots = (ToggleButton) findViewById(R.id.tb_memory_hotspots);
		ib_memoryHotspotsInfo = (ImageButton) findViewById(R.id.ib_options_memory_hotspots_info);
		ib_modesInfo = (ImageButton) findViewById(R.id.ib_options_modes_info);
		sp_mode = (Spinner) findViewById(R.id.sp_mode);
		
		// Toasts definieren und Dauer setzen
		to_modesInfo = Toast.makeText(this, "Modus: \nRegelt die GPS-Auslesungsintervalle und somit den Akkuverbrauch.", Toast.LENGTH_LONG);
		to_memoryHotspotsInfo = Toast.makeText(this, "Erinnerung Hotspots: \nDiese Option legt fest, ob eine Erinnerung durch Vibration getätigt werden soll, " +
												     "wenn Sie sich in der Nähe eines Hotspots (sehenswerter Punkt der Route) befinden.", Toast.LENGTH_LONG);
		
		// OnClicklisteners setzen
		tb_memoryHotspots.setOnClickListener(this);
		ib_modesInfo.setOnClickListener(this);
		ib_memoryHotspotsInfo.setOnClickListener(this);

	}

	@Override
	public void onPause() {
		super.onPause();
		
		// Änderungen an Optionen speichern
		SavedSettings.setMemoryHotspotsState(tb_memoryHotspots.isChecked());
		// The spinner's selected text is turned into a mode by convertString2Mode, so the texts
		// shown in the spinner must be ones that method accepts.
		SavedSettings.setModeState(SavedSettings.convertString2Mode(sp_mode.getSelectedItem().toString()));
		
		// Zumachen der beiden Toasts (für Info)
		to_memoryHotspotsInfo.cancel(); 	
		to_modesInfo.cancel();
	 }

	@Override 
	public void onResume()
	{
		super.onResume();
		
		// Gespeicherte Optionen anzeigen 
		tb_memoryHotspots.setChecked(SavedSettings.getMemoryHotspotsState());
		// convertMode2Int yields the spinner position, so it has to agree with the order of the
		// spinner's entries.
		sp_mode.setSelection(SavedSettings.convertMode2Int(SavedSettings.getModeState()));
		
	}

	@Override
	public void onClick(View v) {
		
		switch(v.getId())
		{
			case R.id.tb_memory_hotspots:
			{
				if(tb_memoryHotspots.isChecked() == true) {
					SavedSettings.setMemoryHotspotsState(true);
				} else {
					SavedSettings.setMemoryHotspotsState(false);
				}	
				
			} break;
			case R.id.ib_options_modes_info:
			{
				// Both toasts are cancelled before one is shown, so at most one info text is
				// visible and repeated taps restart it.
				to_memoryHotspotsInfo.cancel();
				to_modesInfo.cancel();
				to_modesInfo.show();	
				
			} break;
			case R.id.ib_options_memory_hotspots_info:
			{
				to_memoryHotspotsInfo.cancel();
				to_modesInfo.cancel();
				to_memoryHotspotsInfo.show();			
				
			} break;
			
		}
	}
	
	
}
