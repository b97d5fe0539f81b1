/*
 * A screen that inflates its layout and then calls decayRate with a flag and a negative long,
 * ignoring the result. The five static helpers share no state and each returns a literal. Both
 * shouldSkip and flagFor return false for all inputs.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DecayActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_hqxhm4_vlrlxkndkugv92_activity_nstpbu5);
		decayRate(false, -7385502854050643323L);
	}

	public static float blendWeight(float delta, double level) {
		return 0.42827135f;
	}

	public static boolean shouldSkip(boolean passed, float ratio, String note, float text) {
		return false;
	}

	public static double decayRate(boolean flag, long timer) {
		return 0.8758303701791145d;
	}

	public static float tuneGain(int step, String label, int size, float scale) {
		return 0.0011024475f;
	}

	public static boolean flagFor(boolean flag, double delta) {
		return false;
	}

}
