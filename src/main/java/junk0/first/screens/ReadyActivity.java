/*
 * A screen that calls isReady in onCreate before setting its layout, without using the returned
 * value. No input affects any static method's output: each returns one fixed literal, and isReady
 * always returns true.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReadyActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady();
		setContentView(R.layout.junk0_fleheo9_qwjyqpeuvprisg116_activity_gjynkn6);
	}

	public static boolean isReady() {
		return true;
	}

	public static String buildName(boolean status, String tag, long stamp) {
		return "ouncyyiolu";
	}

	public static long currentStamp() {
		return -883532435223946557L;
	}

	public static double measureRate() {
		return 0.062356995237059065d;
	}

}
