/*
 * Inflates its own layout on creation. The static helpers return constants whatever their input,
 * and resetState has an empty body, so it changes nothing.
 */
package junk2.xrs3.bsxmci62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kmjot3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The extreme int arguments cannot overflow here, because calculateOffset never uses them.
		calculateOffset(2114982469, -1251237198, 0.4194541746270941d);
		setContentView(R.layout.junk2_xrs3_bsxmci62_activity_kmjot3);
	}

	public static boolean shouldSkip(long index, boolean isLive, float threshold) {
		return false;
	}
	public static float calculateOffset(int index, int threshold, double windowScale) {
		return 0.4265054f;
	}
	public static double sampleDelay() {
		return 0.34991276957516126d;
	}
	public static void resetState(int pageId) {
	}
}
