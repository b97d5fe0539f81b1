/*
 * Displays a fixed layout after calling priorityLevel, which returns one constant whether urgent
 * or not; isAllowed returns true for every value and level.
 */
package junk5.iohio7.cltoktbdvmohs8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tbvrn8Activity extends Activity {

	public static int priorityLevel(boolean urgent) {
		return 2016083749;
	}

	public static boolean isAllowed(double value, int level) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		priorityLevel(true);
		setContentView(R.layout.junk5_iohio7_cltoktbdvmohs8_activity_tbvrn8);
	}
}
