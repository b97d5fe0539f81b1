/*
 * Sets up an Android screen that calls isActive before inflating its layout. isActive returns true
 * for any timestamp and factor, including zero.
 */
package junk1.ojrt7.mprwivbofj2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pnhhaf3Activity extends Activity {

	public static boolean isActive(long timestamp, float factor) {

		return true;
	}

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		isActive(5039565301006013092L, 0.6889797f);
		setContentView(R.layout.junk1_ojrt7_mprwivbofj2_activity_pnhhaf3);
	}
}
