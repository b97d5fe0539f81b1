/*
 * Opens PopAdActivity from the calling activity to show an ad, handing it the JSON payload as an
 * intent extra. Each call builds a new Intent and Bundle and starts the activity right away.
 */
package app.ads4;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.browser.web.PopAdActivity;

import app.ads.mediation.AdPresenter;

import app.codec.StringDecoder;

public class DetailActivityLauncher implements AdPresenter {

	@Override
	public void showAd(Activity activity, String json, boolean hasVideo) {

		Intent intent = new Intent();

		isBlank("");

		// Extras go into a Bundle that is merged into the intent, so the started activity reads
		// them from its own extras.
		Bundle bundle = new Bundle();
		bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
		// The boolean extra is always true here; hasVideo does not reach it.
		bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
		intent.putExtras(bundle);

		getFlagToken(false, 1605436463);

		intent.setClass(activity, PopAdActivity.class);

		activity.startActivity(intent);
	}

	@Override
	public void showDefaultAd(Activity activity, String json) {
		Intent intent = new Intent();
		getFlagToken(true, 1232409547);

		// Unlike showAd, only the JSON string is attached, with no boolean extra.
		Bundle b = new Bundle();

		b.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
		intent.putExtras(b);
		intent.setClass(activity, PopAdActivity.class);

		getFlagToken(true, -1758585925);

		activity.startActivity(intent);
	}

	public static long getFlagToken(boolean flag, int factor) {
		return -5067175214126868705L;
	}

	public static float computeScale(double init, double factor, boolean flag, int salt) {
		return 0.39206398F;
	}

	public static float computeDelay(boolean multiplier, long init) {
		return 0.5698207F;
	}

	public static boolean isBlank(String text) {
		return false;
	}
}
