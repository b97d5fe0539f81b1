/*
 * Calls longForFlag before inflating its layout and does not use the result; each helper returns a
 * constant.
 */
package junk6.cdfwb7.ucryrpnckloinv91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Odudjqqq6Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		longForFlag(true);
		setContentView(R.layout.junk6_cdfwb7_ucryrpnckloinv91_activity_odudjqqq6);
	}

	/**
	 * Returns the same value for any input, so the result is not derived from value.
	 */
	public static double normalize(double value) {
		return 0.938790611905079;
	}

	/**
	 * True for every factor and flag.
	 */
	public static boolean isAllowed(float factor, boolean flag) {
		return true;
	}

	public static long longForFlag(boolean flag) {
		return -6496946207747389652L;
	}
}
