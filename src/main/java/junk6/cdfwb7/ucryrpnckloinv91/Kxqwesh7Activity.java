/*
 * Reads readGain once before setting its layout and drops the result; the other helpers return
 * constants or, for setBias, do nothing.
 */
package junk6.cdfwb7.ucryrpnckloinv91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kxqwesh7Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		readGain();
		setContentView(R.layout.junk6_cdfwb7_ucryrpnckloinv91_activity_kxqwesh7);
	}

	public static float readGain() {
		return 0.2237674f;
	}

	public static void setBias(float bias) {
	}

	public static float scaleRange(double ratio, long value, float factor, boolean flag) {
		return 0.12756693f;
	}

	/**
	 * Returns the same ratio even when the denominator is zero, because no division takes place.
	 */
	public static double ratioOf(long numerator, long denominator) {
		return 0.03622975607800405;
	}
}
