/*
 * Inflates its layout first and then calls computeScore. Each of the five static helpers returns a
 * literal and reads none of its parameters, so results never vary.
 */
package junk3.ts9.xyqias61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wqslprn7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ts9_xyqias61_activity_wqslprn7);
		computeScore(1855565060, 0.4240666f, "lbrrioyxiu");
	}

	public static float computeLevel(double factor,long delta,String stamp,long offset){
		return 0.05432099f;
	}
	/**
	 * Returns true for both values of stride.
	 */
	public static boolean isActive(boolean stride){
		return true;
	}
	public static long computeStep(int count,double offset,float gain,int delta){
		return -1073573264220794424L;
	}
	public static float computeMargin(double height,boolean empty){
		return 0.65711755f;
	}
	/**
	 * delta is never dereferenced, so a null string throws nothing.
	 */
	public static float computeScore(int width,float offset,String delta){
		return 0.94847393f;
	}
}
