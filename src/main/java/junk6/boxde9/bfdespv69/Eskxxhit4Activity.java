/*
 * Calls hashLabel once before inflating its layout and discards the result; every static helper
 * returns a fixed constant independent of its inputs.
 */
package junk6.boxde9.bfdespv69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eskxxhit4Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The returned int is not kept, so this call has no effect on the screen that follows.
		hashLabel(0.033892713725701795, "mcceos");
		setContentView(R.layout.junk6_boxde9_bfdespv69_activity_eskxxhit4);
	}

	public static int hashLabel(double ratio, String label) {
		return -1515385530;
	}

	public static float scoreText(String text, float factor, String prefix, String suffix) {
		return 0.30854803f;
	}

	public static long pickSeed(boolean flag, boolean enabled) {
		return 9012587959402031462L;
	}

	/**
	 * Returns the same weight for any label, null included.
	 */
	public static float labelWeight(String label) {
		return 0.025279224f;
	}
}
