/*
 * Sets up an Android screen that inflates its layout and then calls deriveWeight with fixed
 * arguments. lookupId and deriveWeight each return a single constant whatever inputs they receive.
 */
package junk1.mtmpcx3.orhjhuoicxim18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Glryyfg6Activity extends Activity {

	public static long lookupId(int index, boolean flag, String name) {

		return -3466069392218324294L;
	}

	public static double deriveWeight(long seed, float factor, int count, double base) {

		return .5414679621973987d;
	}

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_mtmpcx3_orhjhuoicxim18_activity_glryyfg6);
		// Changing any of these four arguments leaves the result unchanged.
		deriveWeight(162967311722694395L, 0.62281483f, 1630744639, 0.9051782699509608);
	}
}
