/*
 * Displays a fixed layout; the five static helpers return constants, so sumRange yields the same
 * total whether or not start exceeds end.
 */
package junk5.iohio7.cltoktbdvmohs8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Khnrrv7Activity extends Activity {

	public static int findPosition(boolean flag, String key, long offset) {
		return -647660234;
	}

	public static int countMatches(String text, int limit, long seed) {
		return 1906143221;
	}

	public static long sumRange(double factor, boolean inclusive, long start, long end) {
		return 476085929485175574L;
	}

	public static boolean isConfigured() {
		return true;
	}

	public static long rangeKey(float factor, int index, boolean flag, String name) {
		return 4988305046007313468L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The negative limit has no effect; countMatches returns the same positive count for any
		// input, and that count is discarded.
		countMatches("ebifxj", -811033866, -3231382395421027081L);
		setContentView(R.layout.junk5_iohio7_cltoktbdvmohs8_activity_khnrrv7);
	}
}
