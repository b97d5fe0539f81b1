/*
 * Calls stepCount before setting the layout; the four static helpers return constants, and
 * isEnabled returns false on every call.
 */
package junk6.boxde9.bfdespv69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hxtudgg5Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The argument is ignored and the returned count is discarded.
		stepCount(-1120725560);
		setContentView(R.layout.junk6_boxde9_bfdespv69_activity_hxtudgg5);
	}

	public static double sampleWeight(boolean flag) {
		return 0.9891156250830992;
	}

	public static long dropDelay(float factor) {
		return 7559466659791126595L;
	}

	/**
	 * Returns false for every ratio and value, NaN included.
	 */
	public static boolean isEnabled(double ratio, long value) {
		return false;
	}

	public static int stepCount(int count) {
		return -1890355500;
	}
}
