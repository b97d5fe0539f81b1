/*
 * Sets one layout in onCreate. Each of the four static helpers ignores its parameters and yields a
 * fixed literal, so results never depend on the expiry, strength or risk values passed in.
 */
package junk2.xrs3.bsxmci62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pjperrntr4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// resolveStatus runs before the layout is set but shares no state with it, so swapping the
		// order changes nothing.
		resolveStatus(-5761416248484375374L, true, false, -1509882922);
		setContentView(R.layout.junk2_xrs3_bsxmci62_activity_pjperrntr4);
	}

	public static int resolveStatus(long expires, boolean allowFuture, boolean iosMode, int prefix) {
		return -832360266;
	}
	public static double scoreCredential(int length, float strength) {
		return 0.723278644733608d;
	}
	public static String describeError() {
		return "woawh";
	}
	public static long issueToken(float risk) {
		return 148559919016894778L;
	}
}
