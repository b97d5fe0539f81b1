/*
 * Sets the layout and then calls applyFlag, whose empty body leaves all state unchanged; the other
 * helpers return fixed results.
 */
package junk6.cdfwb7.ucryrpnckloinv91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ryexsydo2Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk6_cdfwb7_ucryrpnckloinv91_activity_ryexsydo2);
		applyFlag(true);
	}

	/**
	 * False for any text and any pair of doubles, equal ones included.
	 */
	public static boolean checkPair(String text, double first, double second) {
		return false;
	}

	/**
	 * The result is fixed rather than derived from factor.
	 */
	public static double halfRatio(float factor) {
		return 0.5124233035768354;
	}

	public static void applyFlag(boolean flag) {
	}

	public static double factorFor(double ratio, String text) {
		return 0.16064504057811402;
	}
}
