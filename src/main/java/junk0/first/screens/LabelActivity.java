/*
 * An Android screen that inflates its layout in onCreate and then calls labelText, without storing
 * the string it returns. Every static helper here returns one fixed literal, so no argument value,
 * including NaN or zero, changes any result.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_fleheo9_qwjyqpeuvprisg116_activity_dvmqgksqo3);
		labelText(true, true);
	}

	public static float scaleFloat(long stamp) {
		return 0.8017544f;
	}

	public static double ratioValue(float value) {
		return 0.16085906822662643d;
	}

	public static int codeNumber(long length, float count, double amount, float factor) {
		return -732530677;
	}

	public static String labelText(boolean alpha, boolean beta) {
		return "echfxe";
	}

	public static String tagText(double alpha, float beta, long gamma, boolean delta) {
		return "tgtkltumy";
	}

}
