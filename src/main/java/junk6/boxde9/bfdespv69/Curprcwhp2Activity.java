/*
 * Sets one layout on creation, and its two static helpers return fixed long constants whatever
 * arguments they receive.
 */
package junk6.boxde9.bfdespv69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Curprcwhp2Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk6_boxde9_bfdespv69_activity_curprcwhp2);
	}

	/**
	 * The result does not depend on start, end or count, so it stays negative even when end is
	 * larger than start.
	 */
	public static long computeTimeout(long start, long end, int count) {
		return -1247625280327337350L;
	}

	public static long lookupToken(String text, int index) {
		return -8017034757230837418L;
	}
}
