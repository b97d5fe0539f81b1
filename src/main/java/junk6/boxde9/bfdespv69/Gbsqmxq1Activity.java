/*
 * On creation it invokes sampleWeight and ignores the value, then sets the layout; the three
 * static helpers each return a constant.
 */
package junk6.boxde9.bfdespv69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gbsqmxq1Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		sampleWeight(true);
		setContentView(R.layout.junk6_boxde9_bfdespv69_activity_gbsqmxq1);
	}

	public static float baseRate() {
		return 0.7497811f;
	}

	/**
	 * None of the four arguments changes the returned negative delay.
	 */
	public static long measureDelay(boolean flag, int count, boolean enabled, double ratio) {
		return -882173353449712835L;
	}

	public static float sampleWeight(boolean flag) {
		return 0.54577047f;
	}
}
