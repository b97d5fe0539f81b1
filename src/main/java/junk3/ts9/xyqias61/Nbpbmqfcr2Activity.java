/*
 * Before inflating its layout, onCreate calls computeSeed with constants. computeSeed and
 * computeHash return fixed values whatever they are given, so overflow or NaN in their inputs
 * cannot change the result.
 */
package junk3.ts9.xyqias61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nbpbmqfcr2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSeed(0.99408674f, 1892602193, 5006131145036664649L);
		setContentView(R.layout.junk3_ts9_xyqias61_activity_nbpbmqfcr2);
	}

	public static int computeHash(long base,long delta,long phase,double scale){
		return 1380987500;
	}
	public static long computeSeed(float count,int phase,long threshold){
		return -7235360945693477368L;
	}
}
