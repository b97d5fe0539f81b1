/*
 * Shows one screen from a fixed layout; before inflating it, onCreate calls a check that returns
 * true for every input and discards the answer.
 */
package junk5.ca4.odbce99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ctorde2Activity extends Activity {

	public static boolean validateInput(String input, float scoreval, boolean strict) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		validateInput("jiagvenyn", 0.93926275F, false);
		setContentView(R.layout.junk5_ca4_odbce99_activity_ctorde2);
	}
}
