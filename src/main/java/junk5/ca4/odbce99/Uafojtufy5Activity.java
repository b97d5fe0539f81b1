/*
 * Displays a fixed layout; its four static helpers return constants regardless of their inputs.
 */
package junk5.ca4.odbce99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uafojtufy5Activity extends Activity {

	public static long computeSeed(String key, double factor) {
		return -4522119979455836255L;
	}

	public static float scoreLevel(boolean enabled, float level, boolean clamp) {
		return 0.999659F;
	}

	public static String buildCode(int code, long first, long second) {
		return "hfhjohbqsy";
	}

	public static double decayWeight(float rate) {
		return 0.6674840308929835D;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_ca4_odbce99_activity_uafojtufy5);
		// Runs after setContentView and its returned string is dropped, so the displayed screen is
		// the same with or without it.
		buildCode(-620287088, -6504027893132138834L, 510774432115496930L);
	}
}
