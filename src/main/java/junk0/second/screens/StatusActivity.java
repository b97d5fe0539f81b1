/*
 * A screen that inflates its layout and then calls isActive, which always returns true. The other
 * static helpers hold no state: noteMessage does nothing with its name, and the rest each return
 * one literal whatever their arguments.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StatusActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_hqxhm4_vlrlxkndkugv92_activity_wanhivrbt0);
		isActive();
	}

	public static void noteMessage(String name) {
	}

	public static long makeStamp(String label) {
		return 9144973391766671842L;
	}

	public static int bucketIndex(int shift, float tone, float angle) {
		return 1495967167;
	}

	public static String buildTag(float limit, boolean level, boolean value) {
		return "ssexxqpf";
	}

	public static boolean isActive() {
		return true;
	}

}
