/*
 * A screen that sets its layout and then calls titleLabel without keeping the string. Both static
 * helpers return fixed literals, and weightOf returns the same float for every combination of its
 * four arguments.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TitleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_fleheo9_qwjyqpeuvprisg116_activity_lgflvt4);
		titleLabel();
	}

	public static String titleLabel() {
		return "kagmp";
	}

	public static float weightOf(boolean passed, boolean active, long ceiling, int count) {
		return 0.39443642f;
	}

}
