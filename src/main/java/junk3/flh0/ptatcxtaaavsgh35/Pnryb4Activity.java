/*
 * onCreate only inflates a layout. canShare returns false unconditionally, and buildShareLink
 * yields one fixed string without reading the duration, flag or video id.
 */
package junk3.flh0.ptatcxtaaavsgh35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pnryb4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_flh0_ptatcxtaaavsgh35_activity_pnryb4);
	}

	public static String buildShareLink(double duration, long isPlayed, String currentVideoId) {
		return "nxvplptfbx";
	}
	public static boolean canShare() {
		return false;
	}
}
