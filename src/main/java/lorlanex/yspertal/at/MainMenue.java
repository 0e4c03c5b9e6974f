/*
 * Main menu activity with four image buttons, all handled by the activity's own onClick. Three of
 * the buttons start the route, info or options activity. The quit button finishes this activity.
 */
package lorlanex.yspertal.at;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class MainMenue extends Activity implements View.OnClickListener{
	ImageButton ib_routechoice;
	ImageButton ib_options;
	ImageButton ib_info;
	ImageButton ib_quit;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_menue);
        
        ib_routechoice = (ImageButton)findViewById(R.id.ib_routechoice);
        ib_options = (ImageButton)findViewById(R.id.ib_options);
        ib_info = (ImageButton)findViewById(R.id.ib_info);
        ib_quit = (ImageButton)findViewById(R.id.ib_quit);
        
        ib_routechoice.setOnClickListener(this);       
        ib_options.setOnClickListener(this);
        ib_info.setOnClickListener(this);
        ib_quit.setOnClickListener(this);
        
    }
    
    /**
     * Only forwards to the superclass, so returning to the menu restores no state.
     */
    public void onResume(){
    	super.onResume();
         	

    }
    
    
    
    public void onClick(View v){
    	Intent RouteIntent;
    	Intent InfoIntent;
    	Intent OptionsIntent;
    	
    	// Each button is told apart by its view id; any other id falls through and does nothing.
    	switch(v.getId()){
    	case R.id.ib_routechoice: 
    		RouteIntent= new Intent(this, RouteMenue.class);
    		startActivity(RouteIntent);
    		break;
    	case R.id.ib_info:
    		InfoIntent = new Intent(this, InfoMenue.class);
    		startActivity(InfoIntent);
    		break;
    	case R.id.ib_options:
    		OptionsIntent = new Intent (this, OptionsMenue.class);
    		startActivity(OptionsIntent);
    		break;	
    	case R.id.ib_quit:
    		// Closes only this activity; activities it started earlier and that are still open
    		// stay on the back stack.
    		this.finish();
    		break;
    	}
    }

}
