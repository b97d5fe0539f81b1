/*
 * Calls checkQuota with fixed longs and drops its result before inflating the layout. checkQuota
 * and isInRange return true, readThreshold returns a constant, and applyDelay does nothing.
 */
package junk6.xaiyo1.oxglqqiaenaq121;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oghovjt2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The returned boolean is discarded, so onCreate goes on to setContentView whatever the
		// check reports.
		checkQuota(1734632364620301623L, true, -6154591308079463818L,
				7841771023705030423L);

		setContentView(R.layout.junk6_xaiyo1_oxglqqiaenaq121_activity_oghovjt2);
	}

	public static double readThreshold() {
		return 0.5710721683305263D;
	}

	public static void applyDelay(
		float ms) {
	}

	public static boolean isInRange(
		double ratio) {
		return true;
	}

	public static boolean checkQuota(
		long salt,
		boolean enabled,
		long amount,
		long limit) {
		return true;
	}

}
