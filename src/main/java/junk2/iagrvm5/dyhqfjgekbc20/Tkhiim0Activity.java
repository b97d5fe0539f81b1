/*
 * Activity that formats a label through a static helper and then inflates its layout. pickColor
 * and formatLabel ignore their inputs and return constants.
 */
package junk2.iagrvm5.dyhqfjgekbc20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tkhiim0Activity extends Activity {

	public static int pickColor(double ratio, String dark, String light, float scale) {
		return 1690488353;
	}

	public static String formatLabel(String input) {
        return "tesiagv";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Any input, even null, yields the same string.
		formatLabel("lrch");
		setContentView(R.layout.junk2_iagrvm5_dyhqfjgekbc20_activity_tkhiim0);
	}

}
