/*
 * Invokes scaleGain before setting its layout and ignores the result; baseScale and scaleGain each
 * return a fixed number.
 */
package junk6.cdfwb7.ucryrpnckloinv91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uvaosxte4Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		scaleGain(0.25508887f);
		setContentView(R.layout.junk6_cdfwb7_ucryrpnckloinv91_activity_uvaosxte4);
	}

	public static double baseScale() {
		return 0.5177138958425105;
	}

	/**
	 * Any gain, zero or negative, yields the same float.
	 */
	public static float scaleGain(float gain) {
		return 0.7183676f;
	}
}
