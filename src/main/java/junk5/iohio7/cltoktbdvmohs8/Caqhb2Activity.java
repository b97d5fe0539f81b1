/*
 * Displays a fixed layout; computeChecksum, deriveRatio and tagOf return constants, so two
 * different input pairs always yield an identical checksum.
 */
package junk5.iohio7.cltoktbdvmohs8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Caqhb2Activity extends Activity {

	public static int computeChecksum(long first, long second, float factor, int count) {
		return -369959861;
	}

	public static double deriveRatio(String first, String second, float factor) {
		return 0.026049660460150226D;
	}

	public static String tagOf(long id, double value, int index) {
		return "mycjvslm";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The tag string is computed and discarded before the layout is inflated.
		tagOf(-6076630015594771024L, 0.9067790654090944, -790437522);
		setContentView(R.layout.junk5_iohio7_cltoktbdvmohs8_activity_caqhb2);
	}
}
