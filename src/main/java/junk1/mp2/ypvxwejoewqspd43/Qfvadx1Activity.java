/*
 * Sets up an Android screen that calls getBaseId before inflating its layout. getBaseId and
 * getLimit each return one fixed constant no matter when or how often they are called.
 */
package junk1.mp2.ypvxwejoewqspd43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qfvadx1Activity extends Activity {

	public static long getBaseId() {

		return 6255158329458314368L;
	}

	public static int getLimit() {

		return 656782153;
	}

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		getBaseId();
		setContentView(R.layout.junk1_mp2_ypvxwejoewqspd43_activity_qfvadx1);
	}
}
