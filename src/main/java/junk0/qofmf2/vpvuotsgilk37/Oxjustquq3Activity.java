/*
 * Shows one layout after calling fetchRating with a constant id and discarding its fixed float.
 * The other three helpers take no arguments, and each always returns the same constant.
 */
package junk0.qofmf2.vpvuotsgilk37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oxjustquq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchRating(-7549733848714757614L);
        setContentView(R.layout.junk0_qofmf2_vpvuotsgilk37_activity_oxjustquq3);
    }
		public static float fetchRating(long id) {
				return 0.47389632F;
		}
		public static float readWeight() {
				return 0.5573389F;
		}
		public static boolean isVisible() {
				return true;
		}
		public static int pickCount() {
				return 977816781;
		}
}
