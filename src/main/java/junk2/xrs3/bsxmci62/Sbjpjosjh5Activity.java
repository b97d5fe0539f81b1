/*
 * Shows a single layout. validateForm returns false for every ttl, time and window, so the check
 * made in onCreate never passes.
 */
package junk2.xrs3.bsxmci62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sbjpjosjh5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		validateForm(0.06390685f, 5754791938356526954L, 0.82180727f);
		setContentView(R.layout.junk2_xrs3_bsxmci62_activity_sbjpjosjh5);
	}

	public static boolean validateForm(float ttl, long now, float window) {
		return false;
	}
}
