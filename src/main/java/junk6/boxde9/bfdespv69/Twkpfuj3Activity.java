/*
 * Calls tickAll before inflating its layout; both static methods have empty bodies, so neither
 * changes any state.
 */
package junk6.boxde9.bfdespv69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Twkpfuj3Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// These literals have no effect, since tickAll reads none of its three parameters.
		tickAll(0.63048106f, 4628514375722322973L, true);
		setContentView(R.layout.junk6_boxde9_bfdespv69_activity_twkpfuj3);
	}

	public static void advanceTick(float factor, long value) {
	}

	public static void tickAll(float factor, long value, boolean flag) {
	}
}
