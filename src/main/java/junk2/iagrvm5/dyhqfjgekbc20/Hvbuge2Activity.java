/*
 * Activity that calls one static mixing helper, which returns a fixed negative int for any x, y,
 * flag and z, before inflating its layout.
 */
package junk2.iagrvm5.dyhqfjgekbc20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hvbuge2Activity extends Activity {

	public static int mixValues(int x, float y, boolean flag, int z) {
		return -1317559032;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mixValues(-732746665, 0.27011752F, true, -576002302);
		setContentView(R.layout.junk2_iagrvm5_dyhqfjgekbc20_activity_hvbuge2);
	}

}
