/*
 * Inflates one layout and calls none of its helpers. pushUpdate, syncAccounts and releaseLock have
 * empty bodies, while fetchRate and readBalance return constants without reading their arguments
 * or any stored state.
 */
package junk0.swvmwb4.gsnqkiy57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uyttuk8Activity	extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_swvmwb4_gsnqkiy57_activity_uyttuk8);
    }
		public static void pushUpdate(boolean first, boolean second, boolean third, long stamp) {
		}
		public static double fetchRate() {
				return 0.31652737201178327;
		}
		public static void syncAccounts() {
		}
		public static void releaseLock(boolean flag, long stamp) {
		}
		public static float readBalance(String text, int count) {
				return 0.30825156F;
		}
}
