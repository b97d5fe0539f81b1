/*
 * Sets up an Android screen that calls getExpiry with a fixed factor before inflating its layout.
 * getExpiry returns the same negative constant for any factor.
 */
package junk1.ojrt7.mprwivbofj2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kblmojnl5Activity extends Activity {

	public static long getExpiry(float factor) {

		return -8503166254614282644L;
	}

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		getExpiry(.37321168f);
		setContentView(R.layout.junk1_ojrt7_mprwivbofj2_activity_kblmojnl5);
	}
}
