/*
 * Sets the layout and then calls shouldRetry, whose answer is discarded; the other helpers return
 * constants.
 */
package junk6.eqk7.giybodnvno52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eexeu2Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk6_eqk7_giybodnvno52_activity_eexeu2);
		shouldRetry(1208960435, false);
	}

	public static double scaleRate(double ratio, boolean flag) {
		return 0.9446504557936756;
	}

	/**
	 * The rate ignores start, end, count and factor, so a zero count causes no division.
	 */
	public static double rateOf(long start, int count, float factor, long end) {
		return 0.8248368776667748;
	}

	public static int sizeFor(boolean flag) {
		return 1928038894;
	}

	/**
	 * Returns false for every attempt count and flag.
	 */
	public static boolean shouldRetry(int attempts, boolean flag) {
		return false;
	}
}
