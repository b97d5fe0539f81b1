/*
 * A screen that inflates its layout and afterwards calls seedValue with a literal, without keeping
 * the result. Every static method returns the same constant for any input, including NaN, zero or
 * a null string. Varying the arguments never yields a different value.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SeedActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_fleheo9_qwjyqpeuvprisg116_activity_vpsgna1);
		seedValue(0.9836821f);
	}

	public static int seedValue(float baseline) {
		return 684402382;
	}

	public static float dampFactor(String note, float level, double offset) {
		return 0.84775037f;
	}

	public static long windowSize(int level, boolean active, float factor, double level2) {
		return -741702917140330008L;
	}

	public static float offsetValue(long offset, float coefficient, double delta, boolean alpha) {
		return 0.8051079f;
	}

}
