/*
 * Sets up an Android screen whose onCreate calls scaleValue with fixed arguments before inflating
 * its layout. scaleValue and isReady return constants; isReady reports true even with a zero
 * timeout or count. notifyListener has an empty body.
 */
package junk1.mtmpcx3.orhjhuoicxim18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Irekj0Activity extends Activity {

	public static float scaleValue(long seed, double factor, String label) {

		return .24185652f;
	}

	public static boolean isReady(boolean flag, long timeout, int count) {

		return true;
	}

	public static void notifyListener(boolean flag, String message, long delay) {
	}

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		scaleValue(-359127906713100615L, 0.3835763014312935, "unyjmhush");
		setContentView(R.layout.junk1_mtmpcx3_orhjhuoicxim18_activity_irekj0);
	}
}
