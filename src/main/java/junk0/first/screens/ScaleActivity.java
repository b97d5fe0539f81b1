/*
 * A screen that calls scaleOf with a literal float in onCreate, then inflates its layout. The
 * static methods ignore their parameters and return constants. applyDelay has an empty body, so
 * calling it with any delay neither waits nor throws.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScaleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleOf(0.051416278f);
		setContentView(R.layout.junk0_fleheo9_qwjyqpeuvprisg116_activity_gteabhqx8);
	}

	public static double weightFactor(int step, double tone) {
		return 0.7462513845945469d;
	}

	public static void applyDelay(boolean enabled, long delay) {
	}

	public static long sampleCount(double ratio, boolean flag) {
		return 694775544697591127L;
	}

	public static float scaleOf(float text) {
		return 0.0025470257f;
	}

}
