/*
 * A screen that calls sumWeight before inflating its layout and ignores the double it returns. The
 * two static helpers hold no state and return constants whatever note, slot, count or weight is
 * passed.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WeightActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sumWeight("vipyldwe", 0.0020253658f, true);
		setContentView(R.layout.junk0_fleheo9_qwjyqpeuvprisg116_activity_vlgaym7);
	}

	public static double sumWeight(String note, float slot, boolean enabled) {
		return 0.40837224769411584d;
	}

	public static String tagName(int count, double weight) {
		return "dnb";
	}

}
