/*
 * Calls scoreMatch with literals, discards the float it returns, and then inflates the activity's
 * layout. The other helpers return constants, except resetState, which does nothing.
 */
package junk6.xaiyo1.oxglqqiaenaq121;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dduup0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		scoreMatch(0.570027803325451D, "ccfyeunjr");

		setContentView(R.layout.junk6_xaiyo1_oxglqqiaenaq121_activity_dduup0);
	}

	public static long fetchCacheTtl() {
		return 4110182963570179019L;
	}

	public static int nextRequestCode() {
		return -1094221316;
	}

	/**
	 * Neither token nor value is read, so every call returns the same small float.
	 */
	public static float scoreMatch(
			double value,
			String token) {
		return 0.005643308F;
	}

	public static void resetState() {
	}

}
