/*
 * Displays a fixed layout; the five static helpers return constants regardless of arguments, so
 * pickIndex, for instance, yields the same negative int for any count, including zero.
 */
package junk5.en3.trdbrfm107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Deyro3Activity extends Activity {

	public static double mixWeight(boolean flag, String key) {
		return 0.7738088006350677D;
	}

	public static boolean isReady() {
		return true;
	}

	public static int pickIndex(double weight, long seed, int count) {
		return -798636049;
	}

	public static double applyBias(double value, boolean flag, double bias) {
		return 0.1755109674025751D;
	}

	public static float sampleRate(double value, boolean flag, long time) {
		return 0.5391381F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The biased value is discarded before the layout is set, leaving the screen unaffected.
		applyBias(0.8126378738617234, false, 0.7386529836309167);
		setContentView(R.layout.junk5_en3_trdbrfm107_activity_deyro3);
	}
}
