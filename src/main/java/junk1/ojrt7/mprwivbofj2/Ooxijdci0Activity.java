/*
 * Sets up an Android screen that calls computeRate with fixed arguments before inflating its
 * layout. computeRate and computeBias each return a single constant whatever base, factor, limit,
 * count or name they get.
 */
package junk1.ojrt7.mprwivbofj2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ooxijdci0Activity extends Activity {

	public static double computeRate(double base, float factor, double limit) {

		return .6591966373627165d;
	}

	public static double computeBias(int count, String name) {

		return .3476769610177848d;
	}

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		computeRate(0.8218703841419678, 0.98838806f, 0.5264039642916738);
		setContentView(R.layout.junk1_ojrt7_mprwivbofj2_activity_ooxijdci0);
	}
}
