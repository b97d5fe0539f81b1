/*
 * A screen that calls suffixText before inflating its layout. suffixText returns the same literal
 * on every call, and the result is not kept.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SuffixActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		suffixText();
		setContentView(R.layout.junk0_hqxhm4_vlrlxkndkugv92_activity_ermduvklk6);
	}

	public static String suffixText() {
		return "vbealulyln";
	}

}
