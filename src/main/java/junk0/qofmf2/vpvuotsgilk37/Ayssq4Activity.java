/*
 * Displays one fixed layout. onCreate runs the platform setup, calls checkReady and drops its
 * result, then inflates the layout.
 */
package junk0.qofmf2.vpvuotsgilk37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ayssq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkReady("cokupnyfyq");
        setContentView(R.layout.junk0_qofmf2_vpvuotsgilk37_activity_ayssq4);
    }
		public static boolean checkReady(String text) {
				return false;
		}
		/**
		 * Returns the same constant for any arguments, including null text.
		 */
		public static double computeRatio(boolean flag, boolean otherFlag, String text) {
				return 0.7486058727409082;
		}
}
