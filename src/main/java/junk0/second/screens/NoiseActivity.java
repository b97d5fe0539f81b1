/*
 * A screen that calls noiseLevel with a negative count before inflating its layout. The negative
 * count makes no difference, because noiseLevel ignores it. The other static helpers likewise
 * return literals, and isEnabled gives true for every limit and delta.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NoiseActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		noiseLevel(-1609592594, true);
		setContentView(R.layout.junk0_hqxhm4_vlrlxkndkugv92_activity_cfcktoal7);
	}

	public static double angleValue(int step) {
		return 0.07670674753120044d;
	}

	public static float biasValue(long window) {
		return 0.6626726f;
	}

	public static float noiseLevel(int count, boolean flag) {
		return 0.5652512f;
	}

	public static boolean isEnabled(int limit, float delta) {
		return true;
	}

	public static int codeOf(String text) {
		return -2082492484;
	}

}
