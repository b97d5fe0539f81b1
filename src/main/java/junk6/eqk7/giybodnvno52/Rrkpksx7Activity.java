/*
 * Calls warmUp, which does nothing, before setting the layout; recordStep is empty too, and the
 * value helpers return constants.
 */
package junk6.eqk7.giybodnvno52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rrkpksx7Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		warmUp();
		setContentView(R.layout.junk6_eqk7_giybodnvno52_activity_rrkpksx7);
	}

	public static void recordStep(String text, float factor) {
	}

	public static void warmUp() {
	}

	public static long delayOf(int index) {
		return -8235027373987119646L;
	}

	/**
	 * The same label comes back for any start, end and ratio.
	 */
	public static String labelFor(long start, long end, double ratio) {
		return "gallw";
	}
}
