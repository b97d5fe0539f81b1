/*
 * Inflates one layout and calls none of its static helpers. Those helpers either return constants
 * or, for clearCache, flushBuffer and resetState, have empty bodies that touch no state.
 */
package junk0.swvmwb4.gsnqkiy57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Acknga4Activity	extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_swvmwb4_gsnqkiy57_activity_acknga4);
    }
		public static float readRatio() {
				return 0.812479F;
		}
		public static void clearCache(String key, long stamp) {
		}
		/**
		 * Answers false for any age, including NaN or negative values.
		 */
		public static boolean isExpired(double age) {
				return false;
		}
		public static void flushBuffer(double factor, boolean flag) {
		}
		public static void resetState() {
		}
}
