/*
 * An activity that sets its layout first and then calls applyRatio. That method has an empty body,
 * so the ratio it receives changes nothing.
 */
package junk1.kcdfhv4.uotkadfr24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Amwhuhuk5Activity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk1_kcdfhv4_uotkadfr24_activity_amwhuhuk5);
        
        applyRatio(0.7400618891683219);
    }
	
	public static void applyRatio(final double ratio) {
		
	}
	
}
