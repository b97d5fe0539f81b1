/*
 * Sets up an Android screen whose onCreate calls computeScore once and then shows its layout. The
 * float and boolean helpers return constants. adjustLevel and updateState have empty bodies, so no
 * state is kept between calls.
 */
package junk1.mp2.ypvxwejoewqspd43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Opgmgm4Activity extends Activity {

	public static float measureWeight(double value) {

		return .30915523f;
	}

	public static void adjustLevel(double level) {
	}

	public static boolean isEnabled() {

		return false;
	}

	public static void updateState(int state, boolean enabled) {
	}

	public static float computeScore(boolean flag, double factor, long seed) {

		return .024783492f;
	}

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// computeScore ignores its flag, factor and seed, so any values here give the same
		// constant score.
		computeScore(false, 0.1425840373402395, -8686502114797490758L);
		setContentView(R.layout.junk1_mp2_ypvxwejoewqspd43_activity_opgmgm4);
	}
}
