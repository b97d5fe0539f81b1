/*
 * Sets up an Android screen that calls resolveCode during creation and then inflates its layout.
 * Each of the five static helpers returns one hard-coded constant and ignores its arguments.
 */
package junk1.mtmpcx3.orhjhuoicxim18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uqffkd1Activity extends Activity {

	public static int resolveCode(boolean flag, int code) {

		return 815155167;
	}

	public static long getTimestamp(boolean flag) {

		return 6380130995513002969L;
	}

	public static int getPriority(boolean flag, String name) {

		return 512565870;
	}

	public static double computeThreshold(float factor, String name) {

		return .8813916891656185d;
	}

	/**
	 * Takes no input and returns the same double on every call.
	 */
	public static double getDefaultWeight() {

		return .653586287600612d;
	}

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// A negative code such as this one yields the same constant as any other code.
		resolveCode(true, -1804142480);
		setContentView(R.layout.junk1_mtmpcx3_orhjhuoicxim18_activity_uqffkd1);
	}
}
