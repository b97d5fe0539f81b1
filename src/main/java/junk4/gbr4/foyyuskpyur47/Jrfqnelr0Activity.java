/*
 * Sets its content view first and then calls applyFlag, which returns at once. applyStart does the
 * same, and computeFinal returns a constant for any label, null included.
 */
package junk4.gbr4.foyyuskpyur47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jrfqnelr0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_gbr4_foyyuskpyur47_activity_jrfqnelr0);
		applyFlag(true, 0.7634249141779632);
	}

	public static void applyStart(){
		return;
	}
	public static double computeFinal(String label){
		return 0.31303866974247674d;
	}
	public static void applyFlag(boolean verticalExtra, double horizontalView){
		return;
	}
}
