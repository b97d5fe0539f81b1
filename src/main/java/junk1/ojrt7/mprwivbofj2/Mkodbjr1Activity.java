/*
 * Sets up an Android screen that inflates its layout and then calls computeScale with fixed
 * arguments. Each helper returns a constant; hasFeature reports true for any flags or name.
 */
package junk1.ojrt7.mprwivbofj2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mkodbjr1Activity extends Activity {

	public static float computeScale(int width, int height, double ratio, float factor) {

		return .33678335f;
	}

	public static boolean hasFeature(long flags, String name) {

		return true;
	}

	public static int getVersionCode(String name) {

		return -1678913082;
	}

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_ojrt7_mprwivbofj2_activity_mkodbjr1);
		// Negative width and height are accepted here, because computeScale reads none of its
		// arguments.
		computeScale(-1627710580, -1824793005, 0.2010643658253013, 0.04629916f);
	}
}
