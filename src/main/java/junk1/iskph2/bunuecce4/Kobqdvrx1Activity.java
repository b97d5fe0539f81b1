/*
 * An activity whose onCreate calls a static scale method that returns a constant, then sets its
 * layout resource.
 */
package junk1.iskph2.bunuecce4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kobqdvrx1Activity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        readScale();
        
        setContentView(R.layout.junk1_iskph2_bunuecce4_activity_kobqdvrx1);
    }
	
	/**
	 * Returns the same float on every call.
	 */
	public static float readScale() {
		return 0.5758499F;
	}
	
}
