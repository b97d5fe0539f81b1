/*
 * Calls readDeadline and drops the long it returns, then inflates the layout. Every static method
 * here returns a constant, so no result depends on its arguments or on earlier calls.
 */
package junk6.vduvyr9.ejfmsaxfrpoifh39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mhnnehwmv0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readDeadline();

		setContentView(R.layout.junk6_vduvyr9_ejfmsaxfrpoifh39_activity_mhnnehwmv0);
	}

	public static int countRetries() {
		return -1367572083;
	}

	public static long sumDurations(
		float unit,
		double base,
		double extra,
		float overhead) {
		return 3084336485577733044L;
	}

	public static String describeRange(
		double low,
		int count,
		int width) {
		return "kdeossxa";
	}

	public static long readDeadline() {
		return 3640461303941153483L;
	}

	/**
	 * Returns false for every expiry, threshold and offset, so a caller that branches on it always
	 * takes the invalid path.
	 */
	public static boolean isValidWindow(
			long expireAt,
			double threshold,
			float offset) {
		return false;
	}
}
