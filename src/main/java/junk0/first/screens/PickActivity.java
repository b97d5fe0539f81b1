/*
 * A screen whose onCreate calls pickIndex before inflating its layout. pickIndex reads no view, so
 * the call order does not matter. Each static method ignores every argument and returns a fixed
 * value, and logPair has an empty body.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PickActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickIndex(false);
		setContentView(R.layout.junk0_fleheo9_qwjyqpeuvprisg116_activity_kcydsnc0);
	}

	public static int pickIndex(boolean gamma) {
		return -292540401;
	}

	public static int hashCodeOf(float value, boolean active, String tag, double ratio) {
		return 1358464975;
	}

	public static void logPair(String first, float second, float third) {
	}

	public static float spanValue(int factor, String text, double weight) {
		return 0.18547976f;
	}

}
