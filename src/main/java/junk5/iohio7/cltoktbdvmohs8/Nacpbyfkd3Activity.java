/*
 * Displays a fixed layout, then calls delayMillis, which returns the same negative long for any
 * attempt number; all four helpers return constants.
 */
package junk5.iohio7.cltoktbdvmohs8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nacpbyfkd3Activity extends Activity {

	public static int maxRetries() {
		return 1839845057;
	}

	public static long delayMillis(int attempt) {
		return -172960681783342223L;
	}

	public static boolean isVerbose() {
		return false;
	}

	public static boolean isLimited(long count) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_iohio7_cltoktbdvmohs8_activity_nacpbyfkd3);
		// Its result is dropped.
		delayMillis(1101065685);
	}
}
