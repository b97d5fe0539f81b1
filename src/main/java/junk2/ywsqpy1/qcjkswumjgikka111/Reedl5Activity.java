/*
 * Inflates its layout first and then reads getConsentLevel, which returns a constant.
 * applyPrivacyRule and clearConsent have empty bodies, so calling them in any order has no effect.
 */
package junk2.ywsqpy1.qcjkswumjgikka111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Reedl5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_ywsqpy1_qcjkswumjgikka111_activity_reedl5);
		getConsentLevel();
	}

	public static float getConsentLevel() {
		return 0.42685908f;
	}
	public static void applyPrivacyRule(long rate, float boost, float factor) {
	}
	public static void clearConsent(int seed) {
	}
}
