/*
 * A screen that calls rankOf before inflating its layout and does not keep the result. Both static
 * helpers return fixed ints regardless of weight, count, text, delay or seed.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RankActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rankOf(0.6640209f, -1732913744);
		setContentView(R.layout.junk0_hqxhm4_vlrlxkndkugv92_activity_hproa2);
	}

	public static int mixCode(String text, long delay, String seed) {
		return -135000317;
	}

	public static int rankOf(float weight, int count) {
		return 152910868;
	}

}
