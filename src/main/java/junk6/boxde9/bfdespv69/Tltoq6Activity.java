/*
 * Sets its layout on creation and exposes spanCount, which returns one fixed negative long
 * whatever value or flag is passed.
 */
package junk6.boxde9.bfdespv69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tltoq6Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk6_boxde9_bfdespv69_activity_tltoq6);
	}

	public static long spanCount(long value, boolean flag) {
		return -2262831819812928375L;
	}
}
