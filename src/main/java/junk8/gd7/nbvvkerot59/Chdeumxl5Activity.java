/*
 * Calls getOpacity, which returns a fixed float and changes nothing, then inflates the activity
 * layout. Calling it before or after setContentView gives the same screen.
 */
package junk8.gd7.nbvvkerot59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Chdeumxl5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        getOpacity();
		setContentView(R.layout.junk8_gd7_nbvvkerot59_activity_chdeumxl5);
	}
    
    public static float getOpacity() {
        return 0.32541484F;
    }
    
}
