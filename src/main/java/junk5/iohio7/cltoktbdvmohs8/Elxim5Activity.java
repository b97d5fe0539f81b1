/*
 * Displays a fixed layout; the helpers return constants, so calcIndex gives the same index for any
 * input and isHeavy is false for every weight.
 */
package junk5.iohio7.cltoktbdvmohs8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Elxim5Activity extends Activity {

	public static double baseWeight() {
		return 0.8079298475374551D;
	}

	public static int calcIndex(int index, boolean flag, double value, float factor) {
		return 869555758;
	}

	public static boolean isHeavy(float weight) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned index is discarded.
		calcIndex(480933964, false, 0.8816467020055364, 0.5931728F);
		setContentView(R.layout.junk5_iohio7_cltoktbdvmohs8_activity_elxim5);
	}
}
