/*
 * Activity that reads a score from a static helper and then inflates its layout. Both helpers
 * return constants no matter what they are passed.
 */
package junk2.iagrvm5.dyhqfjgekbc20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cnuarluux1Activity extends Activity {

	public static int sumWeights(float first, boolean abs_list, float value_list, float last) {
        return -1524974376;
	}

	public static double readScore(float value, String socket_rule, int count) {
		return 0.44767875136445134;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Passing a null string here would still work, because readScore never touches it.
		readScore(0.91398114f,"lyhffnk",1021391140);
		setContentView(R.layout.junk2_iagrvm5_dyhqfjgekbc20_activity_cnuarluux1);
	}

}
