/*
 * Shows one screen from a fixed layout; onCreate first calls a text measurer that returns a
 * constant for any string and discards it.
 */
package junk5.ca4.odbce99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mujth3Activity extends Activity {

	public static float measureText(String text) {
		return 0.64383405F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureText("rrfkbt");
		setContentView(R.layout.junk5_ca4_odbce99_activity_mujth3);
	}
}
