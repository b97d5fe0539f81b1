/*
 * Queries isOpen before inflating its layout and ignores the answer; all three helpers return
 * constants whatever their input.
 */
package junk6.eqk7.giybodnvno52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dpelqg5Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		isOpen(-1666847454, 0.47186023f);
		setContentView(R.layout.junk6_eqk7_giybodnvno52_activity_dpelqg5);
	}

	public static boolean isOpen(int count, float factor) {
		return false;
	}

	/**
	 * False even when lower is below upper.
	 */
	public static boolean checkBounds(double lower, float factor, double upper) {
		return false;
	}

	/**
	 * The text is never parsed, so malformed or null input cannot make it fail.
	 */
	public static float parseWeight(String text) {
		return 0.23610967f;
	}
}
