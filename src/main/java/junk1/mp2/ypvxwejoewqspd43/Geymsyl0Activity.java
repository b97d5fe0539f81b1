/*
 * Sets up an Android screen whose onCreate calls initSession with a fixed seed and then inflates
 * its layout. initSession has an empty body, so the seed changes nothing. The other static helpers
 * return fixed constants.
 */
package junk1.mp2.ypvxwejoewqspd43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Geymsyl0Activity extends Activity {

	public static long getDefaultId() {

		return 2900688061255179392L;
	}

	public static void initSession(long sessionSeed) {
	}

	public static float getScaleFactor(long seed) {

		return .50279653f;
	}

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		initSession(-717192051246228884L);
		setContentView(R.layout.junk1_mp2_ypvxwejoewqspd43_activity_geymsyl0);
	}
}
