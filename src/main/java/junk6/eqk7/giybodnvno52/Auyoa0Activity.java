/*
 * Calls pickScore with literals before setting the layout and drops its score; the four static
 * helpers return constants.
 */
package junk6.eqk7.giybodnvno52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Auyoa0Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		pickScore(0.5947609f, "vnb", 0.4759237310028881, false);
		setContentView(R.layout.junk6_eqk7_giybodnvno52_activity_auyoa0);
	}

	/**
	 * Returns the same negative count on each call.
	 */
	public static int defaultCount() {
		return -16490280;
	}

	public static double stepSize(double ratio, float factor) {
		return 0.10990765560482774;
	}

	/**
	 * Every value, zero included, gives the same fraction.
	 */
	public static float fractionOf(long value) {
		return 0.6728517f;
	}

	public static float pickScore(float factor, String text, double ratio, boolean flag) {
		return 0.48777127f;
	}
}
