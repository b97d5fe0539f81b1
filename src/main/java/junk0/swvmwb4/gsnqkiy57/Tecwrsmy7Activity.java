/*
 * Inflates its layout first, then calls makeCaption and drops its fixed string. The other helpers
 * either return constants independent of their inputs or, for logNote, do nothing.
 */
package junk0.swvmwb4.gsnqkiy57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tecwrsmy7Activity	extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_swvmwb4_gsnqkiy57_activity_tecwrsmy7);
        makeCaption(502462956,0.09683468853095156,0.6730671F);
    }
		public static long tallyWeight(double first, double second) {
				return 1631736996167319314L;
		}
		public static void logNote(String text) {
		}
		/**
		 * Any rate, including NaN or infinity, maps to the same constant.
		 */
		public static double normalizeRate(double rate) {
				return 0.6889658604450105;
		}
		public static float sampleLevel(double factor, float ratio) {
				return 0.31225234F;
		}
		public static String makeCaption(int count, double factor, float ratio) {
				return "gtfag";
		}
}
