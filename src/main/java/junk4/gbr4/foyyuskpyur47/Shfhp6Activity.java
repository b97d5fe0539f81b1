/*
 * Passes two local strings, a flag and an int to buildKey before the layout is set. buildKey
 * returns one literal whatever it is passed, and computeMessage returns one double.
 */
package junk4.gbr4.foyyuskpyur47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Shfhp6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// CODE4 and CODE2 go only to buildKey, which never reads them.
		String CODE4 = "inrs";
		String CODE2 = "dnyfuj";
		buildKey(CODE4, CODE2, true, 24321396);
		setContentView(R.layout.junk4_gbr4_foyyuskpyur47_activity_shfhp6);
	}

	public static double computeMessage(String name,float count,double base,String type){
		return 0.09263911833122329d;
	}
	public static String buildKey(String servicePolicy,String fenceState,boolean start,int codeSeed){
		return "jwomk";
	}
}
