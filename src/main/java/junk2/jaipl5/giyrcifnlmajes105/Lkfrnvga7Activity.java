/*
 * Activity that runs a product match through a static helper and then inflates its layout.
 * resetFeed does nothing, and the timestamp, cursor and page readers each return one constant.
 */
package junk2.jaipl5.giyrcifnlmajes105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lkfrnvga7Activity extends Activity {

	public static void resetFeed() {
	}

	public static long loadTimestamp(float load, boolean active, boolean wait, boolean is_flag) {
        return -6482307935395041491L;
	}

	public static boolean isMatch(String prod_id, boolean has_discount) {
        return false;
	}

	public static long readCursor(double position, int offset, String data_fragment) {
        return -5372715762192892845L;
	}

	public static int readPage(double num) {
		return 1914586765;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// isMatch returns false for any product id and discount flag, and the result is dropped.
		isMatch("crtgtkb",true);
		setContentView(R.layout.junk2_jaipl5_giyrcifnlmajes105_activity_lkfrnvga7);
	}

}
