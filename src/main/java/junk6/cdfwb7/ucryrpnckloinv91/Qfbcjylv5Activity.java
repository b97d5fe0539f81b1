/*
 * Calls weightScore with literals and discards the score before setting its layout; every static
 * helper yields a constant.
 */
package junk6.cdfwb7.ucryrpnckloinv91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qfbcjylv5Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		weightScore("htddwoaje", false, "cvm", 0.8359624f);
		setContentView(R.layout.junk6_cdfwb7_ucryrpnckloinv91_activity_qfbcjylv5);
	}

	/**
	 * The span is the same negative long for any start and end, even when end is below start.
	 */
	public static long rangeSpan(float start, float end) {
		return -5372176038439431930L;
	}

	public static int pairCount(long first, long second) {
		return 248085187;
	}

	public static float weightScore(String text, boolean flag, String label, float factor) {
		return 0.2582438f;
	}

	/**
	 * Returns the same tag on every call.
	 */
	public static String tagName() {
		return "edou";
	}
}
