/*
 * Inflates its layout first, then calls measureSpan and discards the constant it returns. The
 * other helpers also return constants: isWithinRange answers true even when low exceeds high, and
 * matchesPattern answers false for any text.
 */
package junk0.swvmwb4.gsnqkiy57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vftievdmk5Activity	extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_swvmwb4_gsnqkiy57_activity_vftievdmk5);
        measureSpan(0.36785382F);
    }
		public static double pickAngle(int count, float ratio, boolean flag) {
				return 0.402183426984283;
		}
		/**
		 * Returns one fixed long for every factor and text.
		 */
		public static long sumTicks(double factor, String text, double otherFactor) {
				return -6696813941170078664L;
		}
		public static double measureSpan(float ratio) {
				return 0.638086561180553;
		}
		public static boolean matchesPattern(String text, long first, long second) {
				return false;
		}
		public static boolean isWithinRange(boolean flag, double low, double high, int count) {
				return true;
		}
}
