/*
 * Displays one layout after calling readCode and discarding the fixed string it returns.
 * validateInput answers true for every combination of text, count, ratio and stamp.
 */
package junk0.qofmf2.vpvuotsgilk37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ckpcfgui2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCode();
        setContentView(R.layout.junk0_qofmf2_vpvuotsgilk37_activity_ckpcfgui2);
    }
		public static String readCode() {
				return "ppoul";
		}
		public static boolean validateInput(String text, int count, float ratio, long stamp) {
				return true;
		}
}
