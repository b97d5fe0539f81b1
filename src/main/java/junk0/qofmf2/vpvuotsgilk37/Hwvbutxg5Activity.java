/*
 * Shows one layout after calling buildMessage, which returns the same fixed string for every input
 * and whose result onCreate does not keep.
 */
package junk0.qofmf2.vpvuotsgilk37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hwvbutxg5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage("letwwffyru",false,-416686260508778547L);
        setContentView(R.layout.junk0_qofmf2_vpvuotsgilk37_activity_hwvbutxg5);
    }
		public static String buildMessage(String text, boolean flag, long stamp) {
				return "evroeqbhov";
		}
}
