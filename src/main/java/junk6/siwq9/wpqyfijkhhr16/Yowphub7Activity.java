/*
 * Before inflating its layout, onCreate calls updateProgress, whose body is empty, so no progress
 * state is kept. The remaining static checks and ratio readers return fixed values and share no
 * fields.
 */
package junk6.siwq9.wpqyfijkhhr16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yowphub7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		updateProgress(0.6678506976662819D, true, 0.17291683F);

		setContentView(R.layout.junk6_siwq9_wpqyfijkhhr16_activity_yowphub7);
	}

	public static void updateProgress(
		double progress,
		boolean animated,
		float duration) {
	}

	public static boolean shouldRefresh(
		boolean force) {
		return false;
	}

	/**
	 * Returns true for any score, expiry, window length or alive flag, including a negative
	 * window.
	 */
	public static boolean isWithinWindow(
			float currentScore,
			long expireAt,
			boolean checkAlive,
			int windowDays) {
		return true;
	}

	public static double computeBaseRatio() {
		return 0.7383207321167438D;
	}

	public static double readMultiplier() {
		return 0.2638594832105211D;
	}
}
