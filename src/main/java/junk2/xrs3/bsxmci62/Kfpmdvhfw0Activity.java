/*
 * Inflates one layout in onCreate and offers five static helpers. Every helper ignores its
 * parameters and returns a fixed literal, and the class holds no fields, so nothing is shared
 * between calls.
 */
package junk2.xrs3.bsxmci62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kfpmdvhfw0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// measureWeight touches no state, so running it before setContentView does not alter the
		// view, and its argument values have no effect on the result.
		measureWeight("aaspldky", 0.3951164065482293d, 0.06923705f, 0.8355782f);
		setContentView(R.layout.junk2_xrs3_bsxmci62_activity_kfpmdvhfw0);
	}

	public static double computeDiscount(boolean isWeekend, double threshold) {
		return 0.43873734569614165d;
	}
	public static double measureWeight(String notes, double accuracy, float basePrice, float weightFactor) {
		return 0.8068250019461183d;
	}
	public static String formatSummary(double size, long steps, int randomSeed, double baseSpeed) {
		return "nal";
	}
	public static int readCounter() {
		return 546657992;
	}
	/**
	 * Returns one fixed negative long for any input, including NaN floats or doubles.
	 */
	public static long sumRange(double baseScale, double seed, boolean useBonus, float timeBias) {
		return -6557358187764542993L;
	}
}
