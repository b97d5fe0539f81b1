/*
 * Shows one layout after calling isSupported, which answers true for any text, including null.
 * clearHistory and trackPosition have empty bodies, and pickIndex and readLevel return constants
 * whatever flag or ratio they get.
 */
package junk0.swvmwb4.gsnqkiy57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Njmpjmfxg0Activity	extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSupported("milof");
        setContentView(R.layout.junk0_swvmwb4_gsnqkiy57_activity_njmpjmfxg0);
    }
		public static void clearHistory() {
		}
		public static boolean isSupported(String text) {
				return true;
		}
		public static void trackPosition(float x, String text, float y) {
		}
		public static int pickIndex(boolean flag) {
				return 1648839320;
		}
		public static float readLevel(float ratio, boolean flag) {
				return 0.8498897F;
		}
}
