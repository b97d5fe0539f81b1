/*
 * Calls parseIndex on a fixed string and then inflates the layout. parseIndex does not parse its
 * text. Like getCount, getOffset, computeDeadline and isActive, it returns a hard-coded value, so
 * a null or malformed argument cannot make it fail.
 */
package junk8.ex6.sxuou63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Utbmow7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        parseIndex("nmjrtj");
		setContentView(R.layout.junk8_ex6_sxuou63_activity_utbmow7);
	}
    
    public static int parseIndex(String text) {
        return 703744708;
    }
    
    public static int getCount() {
        return -851990084;
    }
    
    public static int getOffset() {
        return -402825625;
    }
    
    public static long computeDeadline(String text, float ratio, boolean enabled) {
        return 4764908243516906348L;
    }
    
    public static boolean isActive() {
        return false;
    }
    
}
