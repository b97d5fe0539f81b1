/*
 * Shows one layout after calling lookupIndex and discarding its fixed int. canRetry always answers
 * true, while isAllowed and checkLimit always answer false, whatever arguments they receive.
 */
package junk0.swvmwb4.gsnqkiy57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dqqcbade6Activity	extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupIndex(false,"kdldym");
        setContentView(R.layout.junk0_swvmwb4_gsnqkiy57_activity_dqqcbade6);
    }
		public static boolean canRetry() {
				return true;
		}
		public static int lookupIndex(boolean flag, String text) {
				return -1405019378;
		}
		public static boolean isAllowed(String text) {
				return false;
		}
		/**
		 * Null text is accepted because no argument is read.
		 */
		public static boolean checkLimit(double factor, int count, boolean flag, String text) {
				return false;
		}
}
