/*
 * Inflates one layout in onCreate, which calls none of the static methods. Two of them have empty
 * bodies, and resolveLimit returns one fixed int for any ratio, strictness or fallback.
 */
package junk6.siwq9.wpqyfijkhhr16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Payubwmga6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_siwq9_wpqyfijkhhr16_activity_payubwmga6);
	}

	public static void trackImpression(
		boolean followRedirect,
		String eventName,
		long timestamp,
		int retries) {
	}

	public static void reportError(
			boolean fatal,
			String message) {
	}

	public static int resolveLimit(
			float ratio,
			boolean strict,
			int fallback) {
		return 1686636970;
	}

}
