/*
 * Shows one layout after calling checkThreshold, which answers true for any float, including NaN.
 * calculateTax returns one constant for all four flag combinations.
 */
package junk0.ric1.vlieyymdcht74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ebiikq3Activity	extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(0.8712212F);
        setContentView(R.layout.junk0_ric1_vlieyymdcht74_activity_ebiikq3);
    }
		public static double calculateTax(boolean flag, boolean otherFlag) {
				return 0.8471692766109798;
		}
		public static boolean checkThreshold(float value) {
				return true;
		}
}
