/*
 * Activity that checks visibility through a static helper and then inflates its layout. isVisible
 * always returns true, and recordEvent does nothing.
 */
package junk2.iagrvm5.dyhqfjgekbc20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ilkkjvv3Activity extends Activity {

	public static boolean isVisible() { return true; }

	public static void recordEvent(String list, String description, int level, long duration) {
	}

	public static double readFactor(long flag, String fitem) {
        return 0.01941142825188924;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The true result is not used to decide whether the layout is shown.
		isVisible();
		setContentView(R.layout.junk2_iagrvm5_dyhqfjgekbc20_activity_ilkkjvv3);
	}

}
