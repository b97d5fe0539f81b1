/*
 * Shows one screen from a fixed layout after calling delayRatio, which returns the same constant
 * for either flag and is ignored.
 */
package junk5.en3.trdbrfm107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rcscesabl4Activity extends Activity {

	public static double delayRatio(boolean flag) {
		return 0.591165412118D;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		delayRatio(false);
		setContentView(R.layout.junk5_en3_trdbrfm107_activity_rcscesabl4);
	}
}
