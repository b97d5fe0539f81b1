/*
 * A screen that inflates its layout and then calls runTask with literal values. runTask has an
 * empty body, so the call leaves no state behind and returns nothing.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TaskActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_fleheo9_qwjyqpeuvprisg116_activity_dlctch2);
		runTask(76803926446425623L, 1900428326114346809L, -442084860, "ptgkmn");
	}

	public static void runTask(long stamp, long token, int index, String label) {
	}

}
