/*
 * Calls computeDelta before inflating its layout. computeDelta, like the other three static
 * helpers, returns a hard-coded double and ignores its input; the only required order is
 * super.onCreate before setContentView.
 */
package junk4.eoqod4.rqden22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cgxeqflr1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDelta(-345411522);
		setContentView(R.layout.junk4_eoqod4_rqden22_activity_cgxeqflr1);
	}

	/**
	 * name may be null; it is never read.
	 */
	public static double computeRate(int value, float delay, String name, int limit){
		return 0.21282001557650077d;
	}
	public static double readRatio(){
		return 0.10335875829877672d;
	}
	public static double computeExponent(boolean isConnecting){
		return 0.8834415218977363d;
	}
	public static double computeDelta(int width){
		return 0.652795810633729d;
	}
}
