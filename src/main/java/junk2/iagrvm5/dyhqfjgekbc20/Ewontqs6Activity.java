/*
 * Activity that inflates its layout first and only then reads a count. All three static helpers
 * return fixed values independent of their arguments.
 */
package junk2.iagrvm5.dyhqfjgekbc20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ewontqs6Activity extends Activity {

	public static double computeWeight(long id, String socket_rule, boolean flag, boolean listing) {
        return 0.9135621218963831;
	}

	public static int readLimit() {
        return -409793773;
	}

	public static int readCount(boolean flag) {
        return -1040250134;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_iagrvm5_dyhqfjgekbc20_activity_ewontqs6);
		// The count read after setContentView cannot change the screen, since the result is
		// discarded.
		readCount(false);
	}

}
