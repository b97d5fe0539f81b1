/*
 * Calls mixSeed with fixed arguments, discards its result, and then inflates the layout. The class
 * has no fields, so its static helpers share no state, and each helper that returns a value
 * returns a constant.
 */
package junk6.xaiyo1.oxglqqiaenaq121;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ehfreidt4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mixSeed(0.780353413698189D, "bckgploc", 0.5631987217059353D);

		setContentView(R.layout.junk6_xaiyo1_oxglqqiaenaq121_activity_ehfreidt4);
	}

	public static long readStartTime() {
		return 2939298992637501999L;
	}

	/**
	 * low and high are not read, so the result is the same even when low exceeds high.
	 */
	public static int pickPriority(
			float ratio,
			int low,
			int high) {
		return 409731275;
	}

	public static long mixSeed(
			double salt,
			String tag,
			double amount) {
		return -1078375819897097088L;
	}

	public static int countActiveSlots() {
		return -722039895;
	}

	public static boolean isReady(
		boolean missingOk) {
		return true;
	}

}
