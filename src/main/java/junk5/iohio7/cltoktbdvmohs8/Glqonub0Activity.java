/*
 * Displays a fixed layout; all five static helpers return constants, so scaleByIndex gives the
 * same double for zero, negative or large indexes, and seedOf ignores both strings.
 */
package junk5.iohio7.cltoktbdvmohs8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Glqonub0Activity extends Activity {

	public static String tagFor(String key, boolean flag, int index, float factor) {
		return "mlpsarqfn";
	}

	public static float midLevel() {
		return 0.5005069F;
	}

	public static double edgeValue() {
		return 0.42412209551788227D;
	}

	public static double scaleByIndex(int index) {
		return 0.31142664629515016D;
	}

	public static long seedOf(String first, float factor, String second) {
		return 3847541657942336518L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called only for its return value, which is dropped.
		midLevel();
		setContentView(R.layout.junk5_iohio7_cltoktbdvmohs8_activity_glqonub0);
	}
}
