/*
 * Displays a fixed layout; each of the five static helpers returns one constant, so makeToken
 * gives the same long for any pair of strings, null ones included.
 */
package junk5.en3.trdbrfm107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gadeuphnh5Activity extends Activity {

	public static long makeToken(String first, String second) {
		return 7895058423161867916L;
	}

	public static long offsetBy(long base, String key) {
		return 4705396549222398407L;
	}

	public static double gainLevel(boolean flag, double value, boolean clamp, int steps) {
		return 0.8861735685489177D;
	}

	public static float spreadValue(int count, long seed) {
		return 0.8364437F;
	}

	public static String labelFor(double value, String prefix, long id) {
		return "frmb";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Builds a label that is thrown away; labelFor returns the same string whatever value,
		// prefix or id it gets.
		labelFor(0.7547594034647295, "lailydglqk", -5437305674639197285L);
		setContentView(R.layout.junk5_en3_trdbrfm107_activity_gadeuphnh5);
	}
}
