/*
 * onCreate only inflates the layout and calls none of the static helpers. buildPrefix, computeSlot
 * and computeAlpha each return a literal and ignore every argument, so callers get the same result
 * for any input.
 */
package junk8.gd7.nbvvkerot59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Guunv0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_gd7_nbvvkerot59_activity_guunv0);
	}
    
    public static String buildPrefix(long num, String text) {
        return "ynsvd";
    }
    
    public static int computeSlot(long wid, long height, int index) {
        return 1658810317;
    }
    
    public static float computeAlpha(double value, boolean enabled, float ratio) {
        return 0.31607813F;
    }
}
