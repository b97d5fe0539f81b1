/*
 * Calls isPhotoVisible, which is true for every combination of flags and bitrate, and then
 * inflates its layout. countPhotos and photoTimestamp return fixed numbers, and resetPhotos has an
 * empty body.
 */
package junk3.flh0.ptatcxtaaavsgh35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mfilvnlxq7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isPhotoVisible(true, 1716698345, true);
		setContentView(R.layout.junk3_flh0_ptatcxtaaavsgh35_activity_mfilvnlxq7);
	}

	public static int countPhotos(long speed) {
		return 1927516793;
	}
	public static boolean isPhotoVisible(boolean isAutoPlay, int bitrate, boolean inBackground) {
		return true;
	}
	public static long photoTimestamp(float coefficientAlt) {
		return -6585511373957131899L;
	}
	public static void resetPhotos(int levelAlt) {
	}
}
