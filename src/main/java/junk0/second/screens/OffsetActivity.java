/*
 * A screen that inflates its layout and then calls indexOffset, which returns the same negative
 * int for any angle.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OffsetActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_hqxhm4_vlrlxkndkugv92_activity_swowdrfn4);
		indexOffset(0.025808275f);
	}

	public static int indexOffset(float angle) {
		return -252970229;
	}

}
