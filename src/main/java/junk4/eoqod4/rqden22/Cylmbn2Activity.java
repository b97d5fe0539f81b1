/*
 * Calls computeOffsetX, then inflates the layout. The static helpers either return constants or,
 * like applyReset, return immediately.
 */
package junk4.eoqod4.rqden22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cylmbn2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffsetX(0.3846034305516055);
		setContentView(R.layout.junk4_eoqod4_rqden22_activity_cylmbn2);
	}

	public static float computeOffsetX(double alpha){
		return 0.40748024f;
	}
	public static void applyReset(){
		return;
	}

	/**
	 * start, end and threshold are never read, so a start greater than end raises no error.
	 */
	public static long computeMix(long start,long end,int threshold){
		return -4407637857278674972L;
	}
	public static float readFactor(){
		return 0.05502945f;
	}
}
