/*
 * Calls computeDepth with a float and a language tag, then inflates the layout. The five static
 * helpers return fixed floats or doubles, and none reads its parameters.
 */
package junk4.gbr4.foyyuskpyur47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hxherr3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDepth(0.04421115f, "montgta");
		setContentView(R.layout.junk4_gbr4_foyyuskpyur47_activity_hxherr3);
	}

	/**
	 * name may be null, since it is never dereferenced.
	 */
	public static float computeWidth(String name,int id,double uCursor){
		return 0.4557476f;
	}
	public static double computeHeight(String halign){
		return 0.18900180784846632d;
	}
	public static float computeDepth(float decyValue, String language){
		return 0.5836811f;
	}
	public static double readPhase(){
		return 0.9431935713647259d;
	}
	/**
	 * Returns the same double whatever uCursor is.
	 */
	public static double scaleValue(double uCursor){
		return 0.6211091371678291d;
	}
}
