/*
 * Activity that only inflates its layout on creation. None of its static helpers is called here,
 * and each one returns a constant or, in the case of logEntry, does nothing.
 */
package junk2.jaipl5.giyrcifnlmajes105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lkyouacw6Activity extends Activity {

	public static long readSequence(boolean mode, double rate, int order) {
		return -705420712201816223L;
	}

	public static String formatOrder(long order, float opt, int ret1, int ret2) {
        return "puyq";
	}

	public static void logEntry(String socket_rule, float list, long fruit_list, float os_mode) {
	}

	public static double readBalance() {
		return 0.10919705890768205;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This is the only step after the superclass call; no helper runs before the layout is
		// set.
		setContentView(R.layout.junk2_jaipl5_giyrcifnlmajes105_activity_lkyouacw6);
	}

}
