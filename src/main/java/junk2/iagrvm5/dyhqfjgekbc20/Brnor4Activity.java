/*
 * Activity that checks a flag string through a static helper and then inflates its layout. The
 * rate, count and activity helpers return fixed values.
 */
package junk2.iagrvm5.dyhqfjgekbc20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Brnor4Activity extends Activity {

	public static float readRate() {
		return 0.3595127F;
	}

	public static int countItems(double base_val, boolean count_mode, float plist) {
		return -1386675828;
	}

	public static boolean isActive() {
		boolean flag = false;

        return flag;
	}

	public static boolean hasFlag(String flags){
        return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// hasFlag returns false for every string, including null, since it never reads the
		// argument.
		hasFlag("dhr");
		setContentView(R.layout.junk2_iagrvm5_dyhqfjgekbc20_activity_brnor4);
	}

}
