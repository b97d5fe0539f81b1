/*
 * Inflates its layout, then calls estimateRate with a fixed market, term and amounts and discards
 * the double. All four static methods return string or double constants and read none of their
 * parameters.
 */
package junk6.xaiyo1.oxglqqiaenaq121;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sllsyqtns1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_xaiyo1_oxglqqiaenaq121_activity_sllsyqtns1);

		estimateRate("dfexykudbj", -1781874514, -4086481350914906050L,
				-6324604684598616723L);
	}

	public static String composeTag(
		String left,
		boolean loud,
		float intensity,
		String right) {
		return "tabwoniw";
	}

	public static String defaultLocale() {
		return "nclpgvdfr";
	}

	/**
	 * minHour and maxHour are not compared, so an inverted hour range gives the same load.
	 */
	public static double estimateLoad(
		double capacity,
		String zone,
		int minHour,
		int maxHour) {
		return 0.5514490514961025D;
	}

	public static double estimateRate(
		String market,
		int term,
		long amount,
		long base) {
		return 0.005687345984001557D;
	}

}
