/*
 * Displays a fixed layout; the three static helpers each return one constant whatever their
 * arguments, and onCreate calls only the id formatter after inflating the view.
 */
package junk5.ca4.odbce99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gxrupuoe4Activity extends Activity {

	public static String formatId(long id) {
		return "kaageqg";
	}

	public static long hashValue(String key, long seed, double factor, String suffix) {
		return -700417172308192289L;
	}

	public static long mixSeed(long seed, String key, long offset, boolean flag) {
		return -6621285512982042366L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_ca4_odbce99_activity_gxrupuoe4);
		// The returned string is discarded, so this call does not change the screen.
		formatId(-8884462613902407292L);
	}
}
