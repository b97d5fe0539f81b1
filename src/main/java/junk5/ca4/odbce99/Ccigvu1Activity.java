/*
 * Shows one screen from a fixed layout resource; its static helpers return constants that ignore
 * their arguments, and onCreate calls one helper and drops the result.
 */
package junk5.ca4.odbce99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ccigvu1Activity extends Activity {

	public static float scaleFactor(long seed, String key) {
		return 0.97592753F;
	}

	public static float baseRatio() {
		return 0.28791785F;
	}

	public static String label() {
		return "inayg";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		label();
		setContentView(R.layout.junk5_ca4_odbce99_activity_ccigvu1);
	}
}
