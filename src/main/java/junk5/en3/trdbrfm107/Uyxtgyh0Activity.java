/*
 * Displays a fixed layout; nameOf, dampingRate and isEnabled return constants, so isEnabled
 * reports false for any level, even with the flag true as onCreate passes it.
 */
package junk5.en3.trdbrfm107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uyxtgyh0Activity extends Activity {

	public static String nameOf() {
		return "ylnqcalirc";
	}

	public static float dampingRate(long time, int count) {
		return 0.24441755F;
	}

	public static boolean isEnabled(float level, boolean flag) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled(0.9092639f, true);
		setContentView(R.layout.junk5_en3_trdbrfm107_activity_uyxtgyh0);
	}
}
