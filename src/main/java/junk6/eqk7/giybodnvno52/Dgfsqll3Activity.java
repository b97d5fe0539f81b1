/*
 * Calls recordTag, which records nothing, then sets the layout; timeBase returns a fixed long.
 */
package junk6.eqk7.giybodnvno52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dgfsqll3Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		recordTag(0.5149619f, "atc");
		setContentView(R.layout.junk6_eqk7_giybodnvno52_activity_dgfsqll3);
	}

	public static long timeBase() {
		return 9017427831473798815L;
	}

	/**
	 * The body is empty, so neither the factor nor the tag is stored.
	 */
	public static void recordTag(float factor, String tag) {
	}
}
