/*
 * Shows a fixed screen: onCreate inflates its layout, and the three static helpers either return
 * constants or do nothing, touching no fields and ignoring every argument.
 */
package junk3.ts9.xyqias61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ccmkmif4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ts9_xyqias61_activity_ccmkmif4);
	}

	public static float computeRatio(long seed,int offset,String tag,int stamp){
		return 0.39543796f;
	}

	public static void applyScale(float width) {
		return;
	}

	public static long computeToken(float seed, double width){
		return -1811730121021757391L;
	}
}
