/*
 * An activity that sets its layout and then calls checkEnabled. Each of the four static helpers
 * returns a fixed value.
 */
package junk1.lxikfk5.autta12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uidrbry2Activity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk1_lxikfk5_autta12_activity_uidrbry2);
        
        checkEnabled();
        
    }
	
	public static String readTag() {
		return "ylihq";
	}
	
	/**
	 * The gain argument does not affect the returned float.
	 */
	public static float adjustGain(final float gain) {
		return 0.8692916F;
	}
	
	public static int derivePadding(final float scale, final double ratio, final boolean enabled) {
		return -450852992;
	}
	
	public static boolean checkEnabled() {
		return true;
	}
	
}
