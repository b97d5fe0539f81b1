/*
 * Calls selectLocale before inflating its layout. Every locale helper returns a literal and keeps
 * no cache, so the useCache flag never changes a result. isRtlLayout and isLocaleReady both answer
 * true for any input, and translateKey gives one string for every key.
 */
package junk2.ywsqpy1.qcjkswumjgikka111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wytegewg0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		selectLocale("rmwrvyum", 381324785, false);
		setContentView(R.layout.junk2_ywsqpy1_qcjkswumjgikka111_activity_wytegewg0);
	}

	public static int selectLocale(String id, int bias, boolean useCache) {
		return -1931824481;
	}
	public static long localeTimestamp(float coefficientAlt, double level, boolean useCache) {
		return 4551150536419450955L;
	}
	public static boolean isRtlLayout() {
		return true;
	}
	public static String translateKey(String size) {
		return "qjgdbvp";
	}
	public static boolean isLocaleReady(double score) {
		return true;
	}
}
