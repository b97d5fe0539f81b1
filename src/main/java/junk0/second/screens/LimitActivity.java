/*
 * A screen that calls checkLimit before setting its layout. checkLimit returns false for every
 * window value, and offsetOf returns one fixed long for any label or flag.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LimitActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkLimit(0.22884566f);
		setContentView(R.layout.junk0_hqxhm4_vlrlxkndkugv92_activity_opolwdogl3);
	}

	public static boolean checkLimit(float window) {
		return false;
	}

	public static long offsetOf(String label, boolean active) {
		return 1860827282080742737L;
	}

}
