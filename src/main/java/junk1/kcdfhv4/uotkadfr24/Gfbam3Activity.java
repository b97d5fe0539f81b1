/*
 * An activity that calls computeStep with fixed arguments in onCreate before inflating its layout.
 * recordEvent has an empty body, and the other three statics return constants that do not depend
 * on their parameters.
 */
package junk1.kcdfhv4.uotkadfr24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gfbam3Activity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeStep(true, 4198979652934781651L, false);
        
        setContentView(R.layout.junk1_kcdfhv4_uotkadfr24_activity_gfbam3);
    }
	
	public static void recordEvent(final long start, final String name, final long end) {
		
	}
	
	public static int measureSize(final long size) {
		return -1459472761;
	}
	
	public static String describeState(final long timestamp, final int count, final float scale, final double ratio) {
		return "htmu";
	}
	
	/**
	 * Neither flag nor the timestamp is read.
	 */
	public static int computeStep(final boolean first, final long timestamp, final boolean second) {
		return -1469679311;
	}
	
}
