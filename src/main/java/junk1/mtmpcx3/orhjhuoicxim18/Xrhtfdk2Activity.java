/*
 * Sets up an Android screen whose onCreate only inflates its layout. computeFactor returns a
 * constant and isAllowed returns false for every argument combination; onCreate calls neither.
 */
package junk1.mtmpcx3.orhjhuoicxim18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xrhtfdk2Activity extends Activity {

	public static double computeFactor(long seed, String name, boolean flag) {

		return .5284983441862422d;
	}

	public static boolean isAllowed(double value, int first, int second, boolean flag) {

		return false;
	}

	@Override public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_mtmpcx3_orhjhuoicxim18_activity_xrhtfdk2);
	}
}
