/*
 * An activity that calls verifyPair with two fixed strings and a count before setting its layout.
 * Both static helpers return constants.
 */
package junk1.kcdfhv4.uotkadfr24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jkqqwwj7Activity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        verifyPair("wknifpikmd", "aeexdgvybi", 1849597093);
        
        setContentView(R.layout.junk1_kcdfhv4_uotkadfr24_activity_jkqqwwj7);
    }
	
	/**
	 * Returns true for any pair of strings and any count, so it never rejects its input.
	 */
	public static boolean verifyPair(final String first, final String second, final int count) {
		return true;
	}
	
	public static long buildToken(final boolean enabled, final int count, final String text, final long timestamp) {
		return 1178352069585557788L;
	}
	
}
