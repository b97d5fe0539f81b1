/*
 * Calls applyPadding, which returns at once, before setting the content view. The other static
 * helpers return constants whatever their arguments, so a null offset in computeGain throws
 * nothing.
 */
package junk3.ts9.xyqias61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lctysxwol3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyPadding(0.46879023f);
		setContentView(R.layout.junk3_ts9_xyqias61_activity_lctysxwol3);
	}

	public static float computeGain(int width,String offset,boolean stride){
		return 0.7371539f;
	}
	public static void applyPadding(float length){
		return;
	}

	public static long readSeed(){
		return -2979533394297172772L;
	}
}
