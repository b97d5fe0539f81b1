/*
 * Shows a fixed layout when the activity is created and offers static helpers that each return a
 * fixed value, ignoring every argument.
 */
package junk6.boxde9.bfdespv69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Axhvocgvc7Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		// The platform requires the superclass onCreate to run before the layout is set.
		super.onCreate(bundle);
		setContentView(R.layout.junk6_boxde9_bfdespv69_activity_axhvocgvc7);
	}

	/**
	 * Returns true for any value and ratio.
	 */
	public static boolean checkRange(long value, double ratio) {
		return true;
	}

	public static double readRatio(int index) {
		return 0.6519403777923766;
	}

	public static float readScaleFactor(long value, String text) {
		return 0.9328013f;
	}

	public static boolean isReady(float factor, long value, String text) {
		return true;
	}

	/**
	 * The body is empty, so a call changes no state.
	 */
	public static void applyOffset(String text, boolean flag, long value) {
	}
}
