/*
 * Calls generateNonce with fixed strings and drops its result, then inflates the layout. Each
 * static method here either returns a constant or has an empty body.
 */
package junk6.xaiyo1.oxglqqiaenaq121;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ybwnsefc3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		generateNonce("kloocsh", true, "egwsoq");

		setContentView(R.layout.junk6_xaiyo1_oxglqqiaenaq121_activity_ybwnsefc3);
	}

	public static boolean hasCachedEntry(
		long limit,
		String ttl) {
		return false;
	}

	public static void resetCounter(
		long eventId,
		boolean batch) {
	}

	public static double parseDuration(
			String window) {
		return 0.3068199756027642D;
	}

	public static long generateNonce(
			String source,
			boolean fresh,
			String seed) {
		return 818307988941858363L;
	}

	/**
	 * Returns one fixed float for any value given, including zero or negative values.
	 */
	public static float normalizeWeight(
			float value) {
		return 0.7129145F;
	}

}
