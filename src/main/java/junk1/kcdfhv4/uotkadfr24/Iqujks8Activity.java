/*
 * An activity whose onCreate calls the superclass and sets its layout. Each of its three static
 * helpers returns a fixed value whatever it is passed.
 */
package junk1.kcdfhv4.uotkadfr24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iqujks8Activity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk1_kcdfhv4_uotkadfr24_activity_iqujks8);
    }
	
	public static long makeStamp(final long timestamp, final int count, final boolean enabled) {
		return 4081948342874101558L;
	}
	
	public static String fetchName() {
		return "jsvhbcdr";
	}
	
	/**
	 * Returns the same double for any pair of floats and either flag value.
	 */
	public static double sampleRate(final float first, final float second, final boolean enabled) {
		return 0.5417558109337947;
	}
	
}
