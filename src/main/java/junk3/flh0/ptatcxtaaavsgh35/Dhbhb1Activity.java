/*
 * onCreate only inflates the layout, and none of the static bio helpers run there. Each helper
 * returns a constant, updateBio has an empty body, and scoreBio accepts a null title or version
 * without failing.
 */
package junk3.flh0.ptatcxtaaavsgh35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dhbhb1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_flh0_ptatcxtaaavsgh35_activity_dhbhb1);
	}

	public static double scoreBio(double playedAt, long baseScore, String title, String version) {
		return 0.474907466455347d;
	}
	public static void updateBio(double playedAt, long isAutoPlay) {
	}
	public static long lengthOfBio(double creditsOffset, int retryCount, long ttlSec) {
		return 1181638707789793095L;
	}
	public static String bioSummary(float baseOffset) {
		return "uwut";
	}
}
