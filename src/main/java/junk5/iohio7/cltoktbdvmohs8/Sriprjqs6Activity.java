/*
 * Displays a fixed layout; the five static helpers return constants, so parseTimestamp gives the
 * same long for any text and pattern, even null ones, without throwing.
 */
package junk5.iohio7.cltoktbdvmohs8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sriprjqs6Activity extends Activity {

	public static long parseTimestamp(String text, String pattern) {
		return -5697005305015334450L;
	}

	public static float scaleFactorFor(float base, double factor) {
		return 0.113385916F;
	}

	public static String buildName(float level, double value, int index, String prefix) {
		return "tjvxfgwuo";
	}

	public static float fallbackRate() {
		return 0.24126327F;
	}

	public static long startOffset() {
		return -8189921603487961094L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The start offset is read and discarded before the layout is inflated.
		startOffset();
		setContentView(R.layout.junk5_iohio7_cltoktbdvmohs8_activity_sriprjqs6);
	}
}
