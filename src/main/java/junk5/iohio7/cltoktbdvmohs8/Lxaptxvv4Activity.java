/*
 * Displays a fixed layout; the five static helpers return constants, so ratioBetween yields the
 * same double even when both counts are zero or negative.
 */
package junk5.iohio7.cltoktbdvmohs8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lxaptxvv4Activity extends Activity {

	public static float weightOf(String key, double value, boolean flag, boolean strict) {
		return 0.015372694F;
	}

	public static double ratioBetween(float first, int firstCount, float second, int secondCount) {
		return 0.4873699918348533D;
	}

	public static float gainFor(int level, double value, boolean flag, String name) {
		return 0.83383584F;
	}

	public static long seedFrom(boolean flag, double value, long seed) {
		return -1459179915327638518L;
	}

	public static long anchorValue() {
		return -43478786954574536L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The negative first count passed here changes nothing, and the returned ratio is
		// discarded before the layout is set.
		ratioBetween(0.70763355F, -1735888536, 0.16410255F, 536288441);
		setContentView(R.layout.junk5_iohio7_cltoktbdvmohs8_activity_lxaptxvv4);
	}
}
