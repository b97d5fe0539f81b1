/*
 * Sets up an Android screen whose onCreate calls resetState and then inflates its layout.
 * resetState has an empty body, so nothing is cleared. The other helpers return fixed values
 * regardless of arguments.
 */
package junk1.mtmpcx3.orhjhuoicxim18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lxmxame4Activity extends Activity {

	public static void resetState() {
	}

	public static float computeRatio(boolean flag, long seed, double first, double second) {

		return .06753254f;
	}

	/**
	 * Returns false for any factor, delay or flag, so a loop driven by this would never repeat.
	 */
	public static boolean shouldRetry(float factor, long delay, boolean flag) {

		return false;
	}

	public static double computeDelay(double base, float factor, int count) {

		return .3439038353384699d;
	}

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		resetState();
		setContentView(R.layout.junk1_mtmpcx3_orhjhuoicxim18_activity_lxmxame4);
	}
}
