/*
 * A screen that calls stampValue before setting its layout. stampValue returns one fixed long on
 * every call, and prefixText returns a fixed string.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StampActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		stampValue();
		setContentView(R.layout.junk0_hqxhm4_vlrlxkndkugv92_activity_dygchjvf8);
	}

	public static String prefixText() {
		return "bpthfe";
	}

	public static long stampValue() {
		return 3394448745178281013L;
	}

}
