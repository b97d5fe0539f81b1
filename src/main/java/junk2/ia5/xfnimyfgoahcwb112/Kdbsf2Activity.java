/*
 * Activity that calls a static entry-storing method before inflating its layout. The checks here
 * return true for any input, and pickSlot returns one fixed negative number.
 */
package junk2.ia5.xfnimyfgoahcwb112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kdbsf2Activity extends Activity {

	public static boolean checkRange(float value, int bound, double offset) {
		return true;
	}

	public static boolean isValid(double seed, double value, double scale, long offset) {
		return true;
	}

	public static void storeEntry(long list, boolean socket_rule, String key, float weight) {
	}

	public static int pickSlot(boolean flag) {
		return -117187528;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// storeEntry has an empty body, so this call changes no state before the layout is set.
		storeEntry(2958327795073343375L,true,"xnankncd",0.85948974F);
		setContentView(R.layout.junk2_ia5_xfnimyfgoahcwb112_activity_kdbsf2);
	}

}
