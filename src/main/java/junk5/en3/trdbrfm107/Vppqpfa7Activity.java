/*
 * Displays a fixed layout; checkPolicy, estimateGain and blendLevel return constants, while
 * resetState and flushBuffer have empty bodies and change nothing.
 */
package junk5.en3.trdbrfm107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vppqpfa7Activity extends Activity {

	public static boolean checkPolicy(boolean strict, double value, String name) {
		return false;
	}

	public static void resetState(boolean force, float level) {
	}

	public static float estimateGain(String key, int count, float level, boolean flag) {
		return 0.39055276F;
	}

	public static void flushBuffer(int size, boolean force, long time, int count) {
	}

	public static float blendLevel(float level, int first, double weight, int second) {
		return 0.36800623F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// blendLevel returns the same float whatever level, weight or counts it gets, and the
		// value is dropped before inflation.
		blendLevel(0.0853582f, 1912553981, 0.2779343671859831, -513305664);
		setContentView(R.layout.junk5_en3_trdbrfm107_activity_vppqpfa7);
	}
}
