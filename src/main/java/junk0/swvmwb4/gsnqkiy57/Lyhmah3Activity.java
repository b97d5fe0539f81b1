/*
 * Inflates its layout first, then calls showNotice, whose empty body makes the call a no-op.
 * buildKey, averageValue and accumulateTotal each return a constant without using their arguments,
 * and onCreate does not call them.
 */
package junk0.swvmwb4.gsnqkiy57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lyhmah3Activity	extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_swvmwb4_gsnqkiy57_activity_lyhmah3);
        showNotice(true,0.2893531098068829);
    }
		public static String buildKey(int first, int second, String text) {
				return "qgag";
		}
		public static double averageValue(float first, float second) {
				return 0.32828422537681123;
		}
		public static long accumulateTotal(double factor, long stamp, float ratio) {
				return -5967606259422308378L;
		}
		public static void showNotice(boolean flag, double factor) {
		}
}
