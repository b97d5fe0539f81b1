/*
 * Passes literal text and numbers to tokenId before setting the layout; tokenId returns one
 * constant, labelText a fixed string, and setThreshold stores nothing.
 */
package junk6.cdfwb7.ucryrpnckloinv91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Omqrjhg0Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		tokenId("tmlkrkt", 0.17905086f, 0.58467907f, 0.5208136473265257);
		setContentView(R.layout.junk6_cdfwb7_ucryrpnckloinv91_activity_omqrjhg0);
	}

	public static long tokenId(String text, float factor, float weight, double ratio) {
		return 5373864774906138091L;
	}

	public static String labelText() {
		return "sbvljnh";
	}

	/**
	 * The body is empty, so neither threshold nor factor is kept.
	 */
	public static void setThreshold(double threshold, float factor) {
	}
}
