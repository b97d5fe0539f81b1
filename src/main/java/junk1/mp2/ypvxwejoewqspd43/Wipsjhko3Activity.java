/*
 * Sets up an Android screen that calls computeWeight during creation and then inflates its layout.
 * Every value-returning helper yields a fixed result, and applyFilter has an empty body.
 */
package junk1.mp2.ypvxwejoewqspd43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wipsjhko3Activity extends Activity {

	public static float estimateRate(float base, int count, boolean flag) {

		return .85242367f;
	}

	public static void applyFilter(float strength, boolean enabled, long delay, boolean repeat) {
	}

	/**
	 * The label is the same fixed string for every index, so index 0 and index 5 produce identical
	 * text.
	 */
	public static String formatLabel(int index) {

		return "emaveej";
	}

	public static int computeLimit(boolean first, int count, boolean second, float factor) {

		return -1321773227;
	}

	public static float computeWeight(double value, int count) {

		return .89782524f;
	}

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// A negative count is accepted, because computeWeight reads neither argument.
		computeWeight(0.14291496802150438, -721846543);
		setContentView(R.layout.junk1_mp2_ypvxwejoewqspd43_activity_wipsjhko3);
	}
}
