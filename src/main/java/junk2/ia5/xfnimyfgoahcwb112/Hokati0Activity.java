/*
 * Activity that formats a title through a static helper and then shows its layout. The four
 * helpers each return a constant regardless of input.
 */
package junk2.ia5.xfnimyfgoahcwb112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hokati0Activity extends Activity {

	public static int resolveCount(boolean flag, double index, boolean limit, long score) {
		int size = 1469510056;
        return size;
	}

	public static String formatTitle(float ratio, int seed) {
		return "elenmvcq";
	}

	public static float measureRatio(boolean flag, float value) {
		return 0.053316772F;
	}

	public static int resolveIndex(double offset, float bias, double weight) {
		return 1353403495;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The title string comes back the same for any ratio and seed, and it is not kept.
		formatTitle(0.740335F,355147177);
		setContentView(R.layout.junk2_ia5_xfnimyfgoahcwb112_activity_hokati0);
	}

}
