/*
 * Inflates its layout, then calls parseRatio and ignores the result. parseRatio reads neither its
 * input string nor its strict flag and returns one fixed float.
 */
package junk6.vduvyr9.ejfmsaxfrpoifh39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ksvmiyysf5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_vduvyr9_ejfmsaxfrpoifh39_activity_ksvmiyysf5);

		parseRatio("gukpt", true);
	}

	public static float parseRatio(
			String input,
			boolean strict) {
		return 0.26051754F;
	}

}
