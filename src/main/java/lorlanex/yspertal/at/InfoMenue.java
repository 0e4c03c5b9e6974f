/*
 * Info menu activity with two image buttons. Each button opens a fixed web address by starting the
 * Intent that the Link helper's openLink returns. The activity itself is the click listener for
 * both buttons.
 */
package lorlanex.yspertal.at;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class InfoMenue extends Activity implements View.OnClickListener{
	ImageButton ib_wetter;
	ImageButton ib_cam_ysp;
	Link l = new Link();
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_menue);
        
        ib_wetter = (ImageButton)findViewById(R.id.ib_weather);
        ib_wetter.setOnClickListener(this);
        ib_cam_ysp = (ImageButton)findViewById(R.id.ib_cam_ysp);
        ib_cam_ysp.setOnClickListener(this);
        
    }
	
	public void onClick(View v){
		Intent launchBrowser; 
		// Views with any other id do nothing.
		switch (v.getId()){
			case R.id.ib_weather:
				launchBrowser = l.openLink("http://mobile.wetter.at/index.php?n=plz&plz=3683");
				startActivity(launchBrowser);
				break;
			case R.id.ib_cam_ysp:
				launchBrowser = l.openLink("http://webcam.example/cam/image.jpg");
				startActivity(launchBrowser);
				break;
		}
	}
}
