/*
 * Calls quantizeLevel on a fixed float and drops the result, then inflates the activity's layout.
 */
package junk6.vduvyr9.ejfmsaxfrpoifh39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Amrhoud2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		quantizeLevel(0.94455016F);

		setContentView(R.layout.junk6_vduvyr9_ejfmsaxfrpoifh39_activity_amrhoud2);
	}

	/**
	 * Any value, including NaN, yields the same negative int.
	 */
	public static int quantizeLevel(
			float value) {
		return -1520678738;
	}

}
