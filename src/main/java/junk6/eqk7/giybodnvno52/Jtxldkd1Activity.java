/*
 * Reads seedValue once and discards it before setting the layout; seedValue returns the same
 * double on every call.
 */
package junk6.eqk7.giybodnvno52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jtxldkd1Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		seedValue();
		setContentView(R.layout.junk6_eqk7_giybodnvno52_activity_jtxldkd1);
	}

	public static double seedValue() {
		return 0.7322587273067742;
	}
}
