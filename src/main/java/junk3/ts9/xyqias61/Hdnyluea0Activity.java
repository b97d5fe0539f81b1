/*
 * Inflates one layout on creation, then calls checkThreshold, whose false result is dropped. Each
 * static helper returns a constant whatever its input and shares no state.
 */
package junk3.ts9.xyqias61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hdnyluea0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ts9_xyqias61_activity_hdnyluea0);
		checkThreshold(0.008207381f);
	}

	public static int readCount(){
		return -749909540;
	}
	public static long computeOffset(boolean editable, boolean withDefaults, String domain, float x0){
		return 717483391279745793L;
	}
	public static int computeLimit(boolean isOnInited){
		return 748622959;
	}
	public static boolean isReady(long value){
		return false;
	}
	/**
	 * Returns false for every value, NaN included, since value is never compared.
	 */
	public static boolean checkThreshold(float value){
		return false;
	}
}
