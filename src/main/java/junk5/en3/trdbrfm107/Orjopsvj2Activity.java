/*
 * Displays a fixed layout, then asks shouldRetry, which answers false for every delay, attempt and
 * flag combination; the answer is ignored.
 */
package junk5.en3.trdbrfm107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Orjopsvj2Activity extends Activity {

	public static boolean shouldRetry(double delay, boolean force, long attempt, boolean quiet) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_en3_trdbrfm107_activity_orjopsvj2);
		shouldRetry(0.5403108207624604, false, 743250346195691306L, false);
	}
}
