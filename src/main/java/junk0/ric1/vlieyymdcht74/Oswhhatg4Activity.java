/*
 * Shows one layout after calling describeState(false) and dropping its fixed string. toggleMute
 * and recordEvent have empty bodies, while measureLevel and buildSummary return constants
 * regardless of input.
 */
package junk0.ric1.vlieyymdcht74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oswhhatg4Activity	extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(false);
        setContentView(R.layout.junk0_ric1_vlieyymdcht74_activity_oswhhatg4);
    }
		public static void toggleMute(boolean muted) {
		}
		public static void recordEvent(String name, String value) {
		}
		/**
		 * A null text or a negative count is accepted, since neither argument is read.
		 */
		public static float measureLevel(int count, String text) {
				return 0.23345107F;
		}
		public static String describeState(boolean flag) {
				return "anbgxgy";
		}
		public static String buildSummary(long stamp, String text, boolean flag, double factor) {
				return "hlymqol";
		}
}
