/*
 * Calls getBadgeRatio, which returns a fixed double and touches no state, then inflates the
 * activity's layout.
 */
package junk3.flh0.ptatcxtaaavsgh35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tpurxp3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getBadgeRatio();
		setContentView(R.layout.junk3_flh0_ptatcxtaaavsgh35_activity_tpurxp3);
	}

	public static double getBadgeRatio() {
		return 0.3217450158901707d;
	}
}
