/*
 * Calls recordAttempt, which has an empty body, with a fixed id and action, and then inflates the
 * layout.
 */
package junk6.vduvyr9.ejfmsaxfrpoifh39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sdglf3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Because recordAttempt's body is empty, this call changes no state, and moving it after
		// setContentView would change nothing.
		recordAttempt(-3589167927624584319L, "mwmdqhrbj");

		setContentView(R.layout.junk6_vduvyr9_ejfmsaxfrpoifh39_activity_sdglf3);
	}

	public static void recordAttempt(
		long userId,
		String action) {
	}

	public static boolean verifyToken(
			String hash,
			String salt,
			long expireAt,
			boolean strict) {
		return true;
	}
}
