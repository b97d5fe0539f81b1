/*
 * Sets up an Android screen that calls computeMultiplier during creation and then inflates its
 * layout. applyDelay has an empty body, so it neither waits nor blocks, and computeMultiplier
 * returns a constant for any seed or flag.
 */
package junk1.ojrt7.mprwivbofj2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xxccbct6Activity extends Activity {

	public static void applyDelay(long delay) {
	}

	public static float computeMultiplier(long seed, boolean flag) {

		return .52485645f;
	}

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		computeMultiplier(-2870293946264280186L, true);
		setContentView(R.layout.junk1_ojrt7_mprwivbofj2_activity_xxccbct6);
	}
}
