/*
 * Sets up an Android screen whose onCreate inflates its layout first and calls getOffset
 * afterwards. Both static helpers return constants regardless of their arguments, so swapping
 * these two steps would change nothing visible.
 */
package junk1.mtmpcx3.orhjhuoicxim18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Daaffkd3Activity extends Activity {

	public static String buildKey(String prefix, boolean flag, double first, double second) {

		return "wyf";
	}

	public static long getOffset(boolean flag) {

		return 2460104072865652962L;
	}

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_mtmpcx3_orhjhuoicxim18_activity_daaffkd3);
		getOffset(true);
	}
}
