/*
 * Calls computeBase before inflating its layout. computeBase, readKey and buildTag return
 * constants and isAllowed returns true, each without reading its arguments or shared state.
 */
package junk4.gbr4.foyyuskpyur47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fnsfrgqrb4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeBase(0.34721332633891955);
		setContentView(R.layout.junk4_gbr4_foyyuskpyur47_activity_fnsfrgqrb4);
	}

	public static long computeBase(double base){
		return -2423487774349246246L;
	}

	/**
	 * Returns true even for a negative amount or a NaN limit, since nothing is compared.
	 */
	public static boolean isAllowed(long amount,double limit,int code){
		return true;
	}
	public static String buildTag(long stamp,double limit){
		return "tdol";
	}
	public static long readKey(){
		return -8251621192610278709L;
	}
}
