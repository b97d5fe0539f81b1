/*
 * An activity that calls checkRange with fixed numbers in onCreate before inflating its layout.
 * Its four static helpers return constants and ignore their parameters.
 */
package junk1.kcdfhv4.uotkadfr24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tkcjvjwgu2Activity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        checkRange(-1085886740, 0.20935413351542165, 8291195046574055597L, 0.23129638691983512);
        
        setContentView(R.layout.junk1_kcdfhv4_uotkadfr24_activity_tkcjvjwgu2);
    }
	
	public static String labelFor(final int index, final long timestamp, final float scale, final int count) {
		return "rhpxgbn";
	}
	
	public static int countLevels() {
		return 1651856956;
	}
	
	/**
	 * Never compares count or timestamp against lower and upper. It returns false for every input,
	 * including a reversed range.
	 */
	public static boolean checkRange(final int count, final double lower, final long timestamp, final double upper) {
		return false;
	}
	
	public static double computeRatio(final long total) {
		return 0.67704582548677;
	}
	
}
