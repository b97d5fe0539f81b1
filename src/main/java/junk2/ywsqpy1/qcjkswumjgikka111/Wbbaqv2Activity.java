/*
 * Sets the layout, then calls getAccountName, which returns a fixed string. The other statics also
 * ignore their inputs: countAccounts gives one int for any flag or a null energy, and
 * refreshAccounts does nothing.
 */
package junk2.ywsqpy1.qcjkswumjgikka111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wbbaqv2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_ywsqpy1_qcjkswumjgikka111_activity_wbbaqv2);
		getAccountName();
	}

	public static String getAccountName() {
		return "rsw";
	}
	public static String formatAccountTag(int offset, long duration) {
		return "fkwbbxe";
	}
	public static int countAccounts(long flag, boolean factor, String energy) {
		return 51672581;
	}
	public static void refreshAccounts(int levelAlt, long batchSize, boolean flag, float batchSizeAlt) {
	}
}
