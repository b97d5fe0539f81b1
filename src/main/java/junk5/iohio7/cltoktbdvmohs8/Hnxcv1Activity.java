/*
 * Displays a fixed layout; convertToLong returns one long for any double, including NaN, isActive
 * is always false, and resetPair has an empty body.
 */
package junk5.iohio7.cltoktbdvmohs8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hnxcv1Activity extends Activity {

	public static long convertToLong(double value) {
		return -542830074263765161L;
	}

	public static boolean isActive() {
		return false;
	}

	public static void resetPair(int first, int second, String firstName, String secondName) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The false answer is discarded before inflation.
		isActive();
		setContentView(R.layout.junk5_iohio7_cltoktbdvmohs8_activity_hnxcv1);
	}
}
