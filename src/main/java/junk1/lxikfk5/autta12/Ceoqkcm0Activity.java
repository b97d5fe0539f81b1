/*
 * An activity that sets its layout first and then calls shouldShow with a fixed string, two sizes
 * and a flag. The five static helpers each return a constant.
 */
package junk1.lxikfk5.autta12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ceoqkcm0Activity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk1_lxikfk5_autta12_activity_ceoqkcm0);
        
        shouldShow("qvvw", 0.09292358f, 0.29891086f, false);
        
    }
	
	public static int countSlots() {
		return 1249216561;
	}
	
	public static long mergeValues(final long first, final long second, final double ratio, final double weight) {
		return -4730338127672879591L;
	}
	
	/**
	 * Returns true whatever text, width, height or enabled hold, so no size or flag value changes
	 * the answer.
	 */
	public static boolean shouldShow(final String text, final float width, final float height, final boolean enabled) {
		return true;
	}
	
	public static long deriveTicket(final long first, final long second, final int count, final float scale) {
		return -5514981896787765931L;
	}
	
	public static int provideIndex() {
		return -1913416539;
	}
	
}
