/*
 * Activity that applies a limit through a static helper and then shows its layout. isOpen returns
 * false and labelFor returns a constant string for any arguments.
 */
package junk2.jaipl5.giyrcifnlmajes105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Igqmyavy4Activity extends Activity {

	public static boolean isOpen(int x, double ratio, String key, long stamp) {
        return false;
	}

	public static String labelFor(double val, boolean sign) {
		return "esx";
	}

	public static void applyLimit(int list) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// applyLimit has an empty body, so the limit changes nothing.
		applyLimit(-1921922872);
		setContentView(R.layout.junk2_jaipl5_giyrcifnlmajes105_activity_igqmyavy4);
	}

}
