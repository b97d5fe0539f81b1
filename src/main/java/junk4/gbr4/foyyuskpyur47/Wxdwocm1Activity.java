/*
 * Calls buildHeader before inflating the layout. buildHeader and buildNote return literal strings,
 * computeFactor and readLevel return fixed numbers, and computeCount returns a fixed negative int,
 * none using its parameters.
 */
package junk4.gbr4.foyyuskpyur47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wxdwocm1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildHeader(false, 0.042070568f, 119452069);
		setContentView(R.layout.junk4_gbr4_foyyuskpyur47_activity_wxdwocm1);
	}

	public static float computeFactor(double width,double random,int maxItemCount,boolean env){
		return 0.8383089f;
	}
	public static String buildHeader(boolean level,float code,int baseMargin){
		return "uqnwwf";
	}
	/**
	 * Shares its name with Wuvjuuc8Activity.computeCount, but takes different parameters and
	 * returns a different constant.
	 */
	public static int computeCount(boolean enabled,double i){
		return -1256023667;
	}
	public static double readLevel(){
		return 0.740357365143427d;
	}
	public static String buildNote(long name,int evenVal,int quotient){
		return "qfkktsfy";
	}
}
