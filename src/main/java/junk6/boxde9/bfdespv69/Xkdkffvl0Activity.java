/*
 * Sets its layout first and then calls adjustLevel, whose empty body changes nothing; the
 * remaining static helpers return fixed values.
 */
package junk6.boxde9.bfdespv69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xkdkffvl0Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk6_boxde9_bfdespv69_activity_xkdkffvl0);
		// This runs after setContentView, but adjustLevel does nothing, so swapping the two calls
		// would not change the screen.
		adjustLevel(true, 0.3206956485212903);
	}

	public static boolean isActive() {
		return true;
	}

	public static double scaleLevel(boolean flag, float factor) {
		return 0.9440575536694912;
	}

	/**
	 * Neither the start and end bounds nor the ratio and text are read.
	 */
	public static int countSlots(double ratio, long start, long end, String text) {
		return -1387597770;
	}

	public static void adjustLevel(boolean flag, double ratio) {
	}

	public static int tallyCount(double ratio) {
		return -1281576550;
	}
}
