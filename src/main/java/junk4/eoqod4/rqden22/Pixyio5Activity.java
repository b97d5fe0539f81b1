/*
 * Reads a token through readToken and then inflates its layout. readToken, readQueue and the two
 * compute helpers each return a fixed value, so repeated calls agree.
 */
package junk4.eoqod4.rqden22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pixyio5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readToken();
		setContentView(R.layout.junk4_eoqod4_rqden22_activity_pixyio5);
	}

	public static long computeSeedValue(int radius){
		return -5810049028002926445L;
	}
	public static int readQueue(){
		return 594865479;
	}
	public static long readToken(){
		return 1673033356887079352L;
	}
	/**
	 * Returns the same bias for every t, even NaN or infinity.
	 */
	public static float computeBias(boolean window, long index, double t){
		return 0.2782265f;
	}
}
