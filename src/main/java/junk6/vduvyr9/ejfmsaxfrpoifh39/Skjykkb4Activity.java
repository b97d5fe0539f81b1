/*
 * Calls computePriority with fixed values and discards the result before inflating the layout.
 * onCreate does not call notifyListeners or hasPendingSync.
 */
package junk6.vduvyr9.ejfmsaxfrpoifh39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Skjykkb4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computePriority(-4180816516726384143L, 0.13714075F, false,
				-5334604091988637889L);

		setContentView(R.layout.junk6_vduvyr9_ejfmsaxfrpoifh39_activity_skjykkb4);
	}

	public static void notifyListeners(
		String channel) {
	}

	public static boolean hasPendingSync() {
		return false;
	}

	/**
	 * Reads none of the start, end and current times or the sort flag, and returns one fixed
	 * negative int.
	 */
	public static int computePriority(
			long startAt,
			float endAt,
			boolean ascending,
			long currentAt) {
		return -108480880;
	}

}
