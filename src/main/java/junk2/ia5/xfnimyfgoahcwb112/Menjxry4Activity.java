/*
 * Activity that asks a static helper for a state description and then inflates its layout. Two
 * helpers have empty bodies and the other two return constants.
 */
package junk2.ia5.xfnimyfgoahcwb112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Menjxry4Activity extends Activity {

	public static void updateDelay(float delay) {
	}

	public static void notifyChange(long list, boolean config, boolean state) {
	}

	public static String describeState(double value, float required, boolean base) {
		return "nfj";
	}

	public static int computeLimit(int base_val, float coeff, double scale, double trigger) {
		return -2012952491;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The description is the same short string for any value, so dropping it affects nothing.
		describeState(0.6148634107245763,0.5829228f,false);
		setContentView(R.layout.junk2_ia5_xfnimyfgoahcwb112_activity_menjxry4);
	}

}
