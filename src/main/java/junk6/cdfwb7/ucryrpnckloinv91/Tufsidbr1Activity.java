/*
 * Calls mixOffset with literal arguments before inflating its layout and ignores the returned
 * double; both helpers return constants.
 */
package junk6.cdfwb7.ucryrpnckloinv91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tufsidbr1Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		mixOffset(0.6133526368625362, "njfdlcvah", 0.9405013f, 0.30101282818438513);
		setContentView(R.layout.junk6_cdfwb7_ucryrpnckloinv91_activity_tufsidbr1);
	}

	/**
	 * Every key, null included, maps to the same long, so two distinct keys always produce equal
	 * results.
	 */
	public static long hashKey(String key) {
		return 6671610036943566267L;
	}

	public static double mixOffset(double ratio, String text, float factor, double offset) {
		return 0.5066376091102515;
	}
}
