/*
 * An activity that calls convertCount on a fixed double in onCreate and then sets its layout. Both
 * statics return constants.
 */
package junk1.lxikfk5.autta12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Itdavxbr5Activity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        convertCount(0.4559183050431337);
        
        setContentView(R.layout.junk1_lxikfk5_autta12_activity_itdavxbr5);
    }
	
	public static float measureWeight(final long timestamp, final boolean first, final boolean second, final boolean third) {
		return 0.09242529F;
	}
	
	/**
	 * No conversion happens: any value, including NaN, yields the same int.
	 */
	public static int convertCount(final double value) {
		return -1857794254;
	}
	
}
