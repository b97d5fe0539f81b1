/*
 * Shows a fixed layout, then passes constants to applyTint, which returns at once. None of the
 * static helpers reads its arguments or any shared state, so call order doesn't matter.
 */
package junk3.ts9.xyqias61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gyjrccdia1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ts9_xyqias61_activity_gyjrccdia1);
		// HEIGHT goes only to applyTint, which never reads it.
		int HEIGHT = 2422029;
		applyTint(false, HEIGHT, 0.18128884f);
	}

	public static long readTimeout(){
		return -2730251488783862584L;
	}
	public static float readAlpha(){
		return 0.16060883f;
	}
	public static void applyTint(boolean isStatus, int channelCount, float base) {
		return;
	}
	public static boolean checkState(int logPrefKey, int gWifiOn, int state, float x0) {
		return false;
	}
}
