/*
 * Calls isOfflineMode and ignores its result, which is always false, then inflates the activity's
 * layout.
 */
package junk6.siwq9.wpqyfijkhhr16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ppjys1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isOfflineMode();

		setContentView(R.layout.junk6_siwq9_wpqyfijkhhr16_activity_ppjys1);
	}

	public static boolean isOfflineMode() {
		return false;
	}

}
