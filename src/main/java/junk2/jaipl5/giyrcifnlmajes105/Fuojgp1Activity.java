/*
 * Activity that reads a total from a static helper and then inflates its layout. The discount,
 * total, tax and ratio readers return fixed doubles, and isSupported always returns false.
 */
package junk2.jaipl5.giyrcifnlmajes105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fuojgp1Activity extends Activity {

	public static double readDiscount(boolean flag, long id, double ratio, int limit) {
        return 0.13782557924626793;
	}

	public static double readTotal() {
        return 0.9410442906940244;
	}

	public static double readTax() {
        return 0.6938720462490943;
	}

	public static boolean isSupported(String feature, long version, int min_version) {
        return false;
	}

	public static double readRatio(double base, float scale, int shift, double divisor) {
		return 0.5296158602816833;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// readTotal takes no input and returns one constant, so calling it here has no side
		// effect.
		readTotal();
		setContentView(R.layout.junk2_jaipl5_giyrcifnlmajes105_activity_fuojgp1);
	}

}
