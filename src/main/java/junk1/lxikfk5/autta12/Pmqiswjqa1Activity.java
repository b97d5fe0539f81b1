/*
 * An activity that calls measureDelay with a fixed string in onCreate and then sets its layout.
 * pulseSignal has an empty body, and the other statics return constants.
 */
package junk1.lxikfk5.autta12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pmqiswjqa1Activity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        measureDelay("usxoutpw");
        
        setContentView(R.layout.junk1_lxikfk5_autta12_activity_pmqiswjqa1);
    }
	
	public static double computeAverage(final boolean enabled, final int count, final double total) {
		return 0.4391277338714755;
	}
	
	public static boolean isActive() {
		return true;
	}
	
	public static void pulseSignal(final int count) {
		
	}
	
	/**
	 * Returns the same long for any text, null included.
	 */
	public static long measureDelay(final String text) {
		return 3301782962019971519L;
	}
	
}
