/*
 * Activity that checks eligibility through a static helper and then shows its layout. isEligible
 * always returns false, isExpired always returns true, and the subtotal and rate readers return
 * constants.
 */
package junk2.jaipl5.giyrcifnlmajes105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nyfhyg3Activity extends Activity {

	public static double computeSubtotal(String text, float socket_rule, String suffix) {
        return 0.8736444827990879;
	}

	public static boolean isEligible(int id) {
        return false;
	}

	public static float readDiscountRate(String key, String os_list) {
        return 0.77562153F;
	}

	public static boolean isExpired(long timestamp_long) {
        return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The false result is dropped and does not gate the layout below.
		isEligible(-1011657711);
		setContentView(R.layout.junk2_jaipl5_giyrcifnlmajes105_activity_nyfhyg3);
	}

}
