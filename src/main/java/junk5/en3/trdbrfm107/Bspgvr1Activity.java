/*
 * Shows one screen from a fixed layout after calling a parameterless helper whose constant result
 * is discarded.
 */
package junk5.en3.trdbrfm107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bspgvr1Activity extends Activity {

	public static double loadFactor() {
		return 0.9031179144335976D;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadFactor();
		setContentView(R.layout.junk5_en3_trdbrfm107_activity_bspgvr1);
	}
}
