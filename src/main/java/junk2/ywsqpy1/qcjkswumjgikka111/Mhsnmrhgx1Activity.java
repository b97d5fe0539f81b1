/*
 * Displays one layout after a call to blendRatio. The theme-related statics hold no state:
 * applyTheme always reports true, nextThemeId gives the same id whatever currentTheme is, and
 * resetTheme has an empty body, so it alters nothing.
 */
package junk2.ywsqpy1.qcjkswumjgikka111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mhsnmrhgx1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		blendRatio(0.5635429076688179d, false);
		setContentView(R.layout.junk2_ywsqpy1_qcjkswumjgikka111_activity_mhsnmrhgx1);
	}

	public static int pickAccentColor(float score) {
		return -1715076906;
	}
	public static boolean applyTheme(String account, int limit, long level) {
		return true;
	}
	public static long nextThemeId(double rate, long currentTheme) {
		return 2264575482609300964L;
	}
	public static void resetTheme(double score, int offset, int offsetAlt) {
	}
	public static double blendRatio(double priority, boolean isHistorical) {
		return 0.6304298987321867d;
	}
}
