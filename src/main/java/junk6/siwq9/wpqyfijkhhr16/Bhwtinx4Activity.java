/*
 * Shows one screen from a layout resource. The class also has three static helpers that take
 * arguments but do nothing with them, and onCreate calls none of them.
 */
package junk6.siwq9.wpqyfijkhhr16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bhwtinx4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk6_siwq9_wpqyfijkhhr16_activity_bhwtinx4);
	}

	public static void applyBannerStyle(

			boolean darkMode,
			String name,

			String description,

			float width) {
	}

	public static void scheduleRetry(

			long nonce,
			int limit,

			double amount) {
	}

	/**
	 * Returns the same fixed int for every salt and ratio, so callers cannot tell inputs apart by
	 * its result.
	 */
	public static int computeCode(
		long salt,
		double ratio) {
		return 1926301725;
	}

}
