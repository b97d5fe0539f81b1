/*
 * An activity that calls sumWeights in onCreate and then inflates its layout.
 */
package junk1.kcdfhv4.uotkadfr24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Knwtxtr6Activity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        sumWeights(0.657865f, 6510486634440860044L, 0.054500043f);
        
        setContentView(R.layout.junk1_kcdfhv4_uotkadfr24_activity_knwtxtr6);
    }
	
	/**
	 * The two floats and the timestamp are not combined, and the result is a single fixed long.
	 */
	public static long sumWeights(final float first, final long timestamp, final float second) {
		return 5769223613767732686L;
	}
	
}
