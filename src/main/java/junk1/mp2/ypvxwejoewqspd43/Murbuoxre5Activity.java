/*
 * Sets up an Android screen that calls checkFlags during creation and then inflates its layout.
 * recordEvent and configureDisplay have empty bodies. The value-returning helpers give fixed
 * results regardless of input.
 */
package junk1.mp2.ypvxwejoewqspd43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Murbuoxre5Activity extends Activity {

	public static void recordEvent(long startTime, long endTime, String name) {
	}

	public static void configureDisplay(double scale, long delay, String mode) {
	}

	/**
	 * Returns false for every combination of flags and mask, so a caller testing this result never
	 * takes a true branch.
	 */
	public static boolean checkFlags(boolean first, boolean second, int mask, boolean third) {

		return false;
	}

	public static int resolveMode(int mode, float weight, int width, int height) {

		return -1686798791;
	}

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		checkFlags(true, false, -1787831108, true);
		setContentView(R.layout.junk1_mp2_ypvxwejoewqspd43_activity_murbuoxre5);
	}
}
