/*
 * Inflates its layout first, then calls formatMessage and discards the string it returns. Its
 * other static methods either do nothing or return a fixed value.
 */
package junk6.vduvyr9.ejfmsaxfrpoifh39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Amkkenf1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_vduvyr9_ejfmsaxfrpoifh39_activity_amkkenf1);

		formatMessage(0.9595549F, -3052206354346369138L, 305598738);
	}

	public static void adjustVolume(
		double volume,
		boolean scaled,
		double factor) {
	}

	/**
	 * Every userId maps to the same channel id, so distinct users are not separated by this
	 * method.
	 */
	public static int mapChannelId(
		long userId) {
		return 439448296;
	}

	public static String formatMessage(
			float threshold,
			long offset,
			int retries) {
		return "xdksogbuw";
	}

	public static String describeLevel(
		int level) {
		return "oubfgjc";
	}

}
