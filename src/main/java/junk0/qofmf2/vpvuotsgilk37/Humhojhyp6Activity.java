/*
 * Shows one layout. onCreate first calls buildLabel with constant arguments and ignores the fixed
 * string it returns. The other helpers likewise return constants, or, in the case of logMetric, do
 * nothing.
 */
package junk0.qofmf2.vpvuotsgilk37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Humhojhyp6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.38882047F,false,0.14647421109739167,0.39924675F);
        setContentView(R.layout.junk0_qofmf2_vpvuotsgilk37_activity_humhojhyp6);
    }
		public static double scaleValue(double value) {
				return 0.33835463611999606;
		}
		public static boolean isEnabled(float value) {
				return true;
		}
		public static String formatCode(long value) {
				return "bjvgldxet";
		}
		public static String buildLabel(float ratio, boolean flag, double factor, float weight) {
				return "qhatpdksd";
		}
		/**
		 * The body is empty, so a call changes no state whatever name or values are passed.
		 */
		public static void logMetric(String name, double value, double otherValue) {
		}
}
