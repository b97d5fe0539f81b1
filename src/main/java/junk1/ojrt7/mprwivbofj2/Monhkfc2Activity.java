/*
 * Sets up an Android screen whose onCreate calls getStartTime and then inflates its layout. All
 * five static helpers return hard-coded values regardless of arguments. buildTag gives the same
 * string for any prefix, including null.
 */
package junk1.ojrt7.mprwivbofj2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Monhkfc2Activity extends Activity {

	public static String buildTag(float factor, int count, String prefix) {

		return "mmexxjgcf";
	}

	public static float computeSpeed(float base, double factor) {

		return .20847899f;
	}

	public static double computeOffsetValue(boolean flag, String name) {

		return .18500464675708428d;
	}

	public static double getBias() {

		return .5256978427514806d;
	}

	public static long getStartTime() {

		return 1154972926955646950L;
	}

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		getStartTime();
		setContentView(R.layout.junk1_ojrt7_mprwivbofj2_activity_monhkfc2);
	}
}
