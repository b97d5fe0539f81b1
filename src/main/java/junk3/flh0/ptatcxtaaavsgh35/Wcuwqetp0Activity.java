/*
 * Inflates a layout in onCreate without calling any helper. hasFriends is false while countFriends
 * returns a fixed negative count. friendRatio and friendScore give the same result whether
 * isAutoPlay is true or false, and friendLabel reads none of its arguments.
 */
package junk3.flh0.ptatcxtaaavsgh35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wcuwqetp0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_flh0_ptatcxtaaavsgh35_activity_wcuwqetp0);
	}

	public static double friendRatio(boolean isAutoPlay) {
		return 0.27187727203161316d;
	}
	public static boolean hasFriends() {
		return false;
	}
	public static String friendLabel(float volumeAlt, long volume, float offset) {
		return "qbvunqfi";
	}
	public static int countFriends(long numberOfVideos, float baseScaleAlt, int intensity, String quality) {
		return -1229177053;
	}
	public static int friendScore(boolean isAutoPlay) {
		return 717106375;
	}
}
