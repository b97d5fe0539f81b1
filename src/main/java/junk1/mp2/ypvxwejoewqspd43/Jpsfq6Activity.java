/*
 * Sets up an Android screen whose onCreate calls getRatio once and then inflates its layout. Both
 * static helpers return the same constant on every call, whatever arguments they are given.
 */
package junk1.mp2.ypvxwejoewqspd43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jpsfq6Activity extends Activity {

	public static long computeOffset(int index, long base) {

		return -1548089132633686912L;
	}

	public static float getRatio() {

		return .44122297f;
	}

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		getRatio();
		setContentView(R.layout.junk1_mp2_ypvxwejoewqspd43_activity_jpsfq6);
	}
}
