/*
 * Calls computeDrift before inflating the layout. computeDrift and computeMidpoint return fixed
 * doubles, buildSummary returns a fixed string, isOpen returns true and resetState returns
 * nothing, so no helper changes anything the activity shows.
 */
package junk4.gbr4.foyyuskpyur47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lhssqvrby2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDrift(false, 5502162268987858513L);
		setContentView(R.layout.junk4_gbr4_foyyuskpyur47_activity_lhssqvrby2);
	}

	public static double computeMidpoint(double delta, float bias, long seed, long phase){
		return 0.34275885251825045d;
	}
	public static String buildSummary(){
		return "ogfrxd";
	}
	public static double computeDrift(boolean difficulityMetName, long value){
		return 0.10976821432273065d;
	}
	/**
	 * True for every pair of arguments.
	 */
	public static boolean isOpen(boolean device, float track){
		return true;
	}
	public static void resetState(){
		return;
	}
}
