/*
 * Calls computeAngle, which returns a fixed double, then inflates the layout. No helper keeps
 * state, so each may be called any number of times in any order.
 */
package junk3.ts9.xyqias61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mikoauyks6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeAngle(false);
		setContentView(R.layout.junk3_ts9_xyqias61_activity_mikoauyks6);
	}

	public static double computeAngle(boolean stride){
		return 0.39333081867604147;
	}
	public static double readOffset(){
		return 0.23066429514138087d;
	}
}
