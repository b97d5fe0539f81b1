/*
 * Sets its layout, then checks a fixed code string with isValidCode and discards the answer, which
 * is false for every input.
 */
package junk6.cdfwb7.ucryrpnckloinv91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Labpht3Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk6_cdfwb7_ucryrpnckloinv91_activity_labpht3);
		isValidCode("pkjaaqsqga", 0.4365629162316129, 953649059);
	}

	/**
	 * The blend reads neither double, nor the long, nor the count.
	 */
	public static double blendValue(double first, long value, double second, int count) {
		return 0.6792702431212773;
	}

	/**
	 * Returns a negative length for any code, including null or empty.
	 */
	public static int codeLength(String code) {
		return -1618172864;
	}

	public static boolean isValidCode(String code, double ratio, int count) {
		return false;
	}
}
