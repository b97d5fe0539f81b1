/*
 * Calls saveEdits, whose body is empty, before setting the layout, so nothing is written. The
 * remaining statics return constants: isEditLocked reports true for any rate, and nextEditId
 * repeats the same id for every level and speed.
 */
package junk3.flh0.ptatcxtaaavsgh35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mqdfm2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		saveEdits();
		setContentView(R.layout.junk3_flh0_ptatcxtaaavsgh35_activity_mqdfm2);
	}

	public static float computeEditScore(long displayMode, double offset, boolean useLongTerm) {
		return 0.6783719f;
	}
	public static long nextEditId(long level, int speed) {
		return 7493828919787221581L;
	}
	public static boolean isEditLocked(long baseRate) {
		return true;
	}
	public static void saveEdits() {
	}
	public static String editLabel(double bitrate, String quality) {
		return "qdd";
	}
}
