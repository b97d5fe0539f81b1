/*
 * Inflates a fixed layout in onCreate, then calls a helper that returns the same constant for
 * either flag value, and ignores the result.
 */
package junk5.ca4.odbce99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gjihyyi0Activity extends Activity {

	public static double weightFor(boolean flag) {
		return 0.3584360684805624D;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_ca4_odbce99_activity_gjihyyi0);
		weightFor(false);
	}
}
