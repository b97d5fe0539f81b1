/*
 * Sets its layout on creation; its three static helpers return a fixed size, factor and seed, and
 * none reads its arguments.
 */
package junk6.eqk7.giybodnvno52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eartaui6Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk6_eqk7_giybodnvno52_activity_eartaui6);
	}

	public static int poolSize(long value, int count, boolean flag) {
		return 428911691;
	}

	public static float readFactor(int index) {
		return 0.7401532f;
	}

	/**
	 * Every text yields the same seed.
	 */
	public static long seedFor(String text) {
		return 8718554445006450634L;
	}
}
