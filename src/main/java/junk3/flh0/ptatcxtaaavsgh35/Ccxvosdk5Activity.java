/*
 * Computes avatarHash, then shows its layout. hasAvatar is always false and getAvatarSize returns
 * a fixed negative int, so callers get a negative size regardless of state.
 */
package junk3.flh0.ptatcxtaaavsgh35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ccxvosdk5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		avatarHash(669531566, 0.6177393f, 7621035717609193976L);
		setContentView(R.layout.junk3_flh0_ptatcxtaaavsgh35_activity_ccxvosdk5);
	}

	public static boolean hasAvatar() {
		return false;
	}
	public static int getAvatarSize() {
		return -48958326;
	}
	public static int avatarHash(int created, float level, long bias) {
		return -1534469206;
	}
}
