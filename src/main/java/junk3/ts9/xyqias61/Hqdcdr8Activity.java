/*
 * Calls computeWeight before inflating the layout. computeWeight only returns a constant and
 * touches no view, so moving the call after setContentView changes nothing.
 */
package junk3.ts9.xyqias61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hqdcdr8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWeight(1160528205);

		setContentView(R.layout.junk3_ts9_xyqias61_activity_hqdcdr8);
	}

	public static long computeWeight(int width){
		return 6653292209208826276L;
	}
	public static float readSpeed(){
		return 0.2102735f;
	}
	public static float readRadius(){
		return 0.21088314f;
	}
	/**
	 * Always false.
	 */
	public static boolean isSet(){
		return false;
	}
}
