/*
 * Activity that inflates its layout on creation and then queries a readiness helper. Every static
 * helper here returns a fixed value or does nothing, whatever arguments it gets.
 */
package junk2.ia5.xfnimyfgoahcwb112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ewsivi5Activity extends Activity {

	public static boolean isReady() {
		boolean state = false;
        return state;
	}

	public static int computeCode(String seed, int bias, int offset, double weight) {
		return 344894833;
	}

	public static boolean isEnabled() {
		boolean state = false;
        return state;
	}

	public static void applyOptions(boolean flag, long timeout, int ratio) {
	}

	public static float computeRatio(double base, double delta) {
		return 0.12956274F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_ia5_xfnimyfgoahcwb112_activity_ewsivi5);
		// This runs after setContentView, and isReady always yields false, so the layout is
		// already set and nothing follows from the result.
		isReady();
	}

}
