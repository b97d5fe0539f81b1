/*
 * An activity that calls parseRate on a fixed string in onCreate before setting its layout. Each
 * of its five static methods returns a constant and leaves any arguments unread.
 */
package junk1.kcdfhv4.uotkadfr24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mxduwy0Activity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        parseRate("fyxaqugu");
        
        setContentView(R.layout.junk1_kcdfhv4_uotkadfr24_activity_mxduwy0);
    }
	
	/**
	 * The text is not parsed, so the same double comes back for any string.
	 */
	public static double parseRate(final String text) {
		return 0.33005626653433096;
	}
	
	public static int countItems() {
		return -1845103380;
	}
	
	public static String formatMessage(final long timestamp, final String text, final int count) {
		return "bhvtbwp";
	}
	
	public static boolean isVisible() {
		return true;
	}
	
	public static long computeTotal(final int count) {
		return -5137634704089426772L;
	}
	
}
