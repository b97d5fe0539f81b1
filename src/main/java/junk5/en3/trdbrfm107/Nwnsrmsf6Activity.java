/*
 * Displays a fixed layout; countSteps and ratioOf return constants, so countSteps reports the same
 * positive count even when start equals end.
 */
package junk5.en3.trdbrfm107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nwnsrmsf6Activity extends Activity {

	public static int countSteps(double start, double end, boolean inclusive) {
		return 41771967;
	}

	public static double ratioOf(String key, double value) {
		return 0.44719564920308386D;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The ratio is computed and discarded before the layout is inflated.
		ratioOf("kscrejb", 0.17483922130893048);
		setContentView(R.layout.junk5_en3_trdbrfm107_activity_nwnsrmsf6);
	}
}
