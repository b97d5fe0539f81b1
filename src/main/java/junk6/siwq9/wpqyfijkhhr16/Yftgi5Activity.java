/*
 * Calls computeTimestamp with a fixed float, discards the result, and then inflates its layout.
 * Each of the other static methods either has an empty body or returns a constant that does not
 * depend on its parameters.
 */
package junk6.siwq9.wpqyfijkhhr16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yftgi5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeTimestamp(0.25662774F);

		setContentView(R.layout.junk6_siwq9_wpqyfijkhhr16_activity_yftgi5);
	}

	public static int pickColorIndex(
		boolean isPrimary,
		String palette,
		float brightness) {
		return -510243669;
	}

	public static long computeTimestamp(
		float salt) {
		return -596392378539933108L;
	}

	public static String buildLabel(
		double duration,
		String prefix,
		double ratio) {
		// Prefix, duration and ratio are not read, so the label is the same literal on every call.
		return "monfdvy";
	}

	public static void saveSession(
		long sessionId,
		boolean persistent,
		double latitude,
		long userId) {
	}

	public static float measureWeight(
		double mass,
		int height,
		boolean inKg) {
		return 0.7086067F;
	}

}
