/*
 * Shows a layout on creation, and the statistics helpers are not called there. Each returns a
 * literal, so totalViews is a fixed negative long smaller than peakViews, and averageStat ignores
 * its scale and offsets.
 */
package junk3.flh0.ptatcxtaaavsgh35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sloyskfa6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_flh0_ptatcxtaaavsgh35_activity_sloyskfa6);
	}

	public static float computeScoreRate(int formatId, boolean useScreenshot) {
		return 0.9428411f;
	}
	public static double averageStat(long scale, float offsetAlt, long deltaAlt) {
		return 0.32036580925555236d;
	}
	public static long totalViews() {
		return -5814467389093281786L;
	}
	public static long peakViews() {
		return 5425304588783251943L;
	}
}
