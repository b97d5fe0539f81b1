/*
 * A screen that calls resetState and then sets its layout. resetState and adjustPair have empty
 * bodies, so no state is reset or changed. rankIndex returns a constant for any input.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ResetActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetState();
		setContentView(R.layout.junk0_hqxhm4_vlrlxkndkugv92_activity_lstewkwii1);
	}

	public static int rankIndex(String label, boolean enabled, int limit) {
		return 2002789328;
	}

	public static void adjustPair(double ratio, double delta, boolean enabled) {
	}

	public static void resetState() {
	}

}
