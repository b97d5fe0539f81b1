/*
 * Shows one layout when the activity is created. Each static helper returns the same literal
 * whatever its arguments. The class keeps no fields, so the helpers may be called in any order.
 */
package junk2.xrs3.bsxmci62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fhegbtyku2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_xrs3_bsxmci62_activity_fhegbtyku2);
		// scaleFactor reads and writes nothing, so calling it after setContentView leaves the
		// displayed layout unchanged.
		scaleFactor(0.4130926f, 0.3792486927783548d, 0.055026293f);
	}

	public static boolean isFirstRun() {
		return false;
	}
	public static double scaleFactor(float baseScale, double mapScale, float overlayScale) {
		return 0.9943426867789993d;
	}
	public static int computeChecksum(long fileSize) {
		return 870268650;
	}
	public static String buildLabel(int level, boolean isPlaceholder, int randomSeed) {
		return "vnegyidqhi";
	}
	public static boolean checkLimit(int sampleCount) {
		return true;
	}
}
