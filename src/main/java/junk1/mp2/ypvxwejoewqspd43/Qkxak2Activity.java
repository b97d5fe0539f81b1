/*
 * Sets up an Android screen whose onCreate calls setActive(true) and then inflates its layout.
 * setActive has an empty body, and selectIndex returns a constant regardless of its flag, weight
 * or seed.
 */
package junk1.mp2.ypvxwejoewqspd43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qkxak2Activity extends Activity {

	public static int selectIndex(boolean flag, double weight, long seed) {

		return 551287155;
	}

	public static void setActive(boolean active) {
	}

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setActive(true);
		setContentView(R.layout.junk1_mp2_ypvxwejoewqspd43_activity_qkxak2);
	}
}
