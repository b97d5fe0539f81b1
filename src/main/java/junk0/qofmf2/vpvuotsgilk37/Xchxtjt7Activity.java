/*
 * Shows one layout after calling resolveCode with constant arguments and dropping its fixed int
 * result. makeToken is not called here and returns a constant string.
 */
package junk0.qofmf2.vpvuotsgilk37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xchxtjt7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode(-1497507149950105212L,-1467796866,"wulflnirp",true);
        setContentView(R.layout.junk0_qofmf2_vpvuotsgilk37_activity_xchxtjt7);
    }
		public static String makeToken(String text, String otherText, long stamp, boolean flag) {
				return "hlaabi";
		}
		/**
		 * Returns the same value whatever stamp, count, text or flag is passed.
		 */
		public static int resolveCode(long stamp, int count, String text, boolean flag) {
				return -1224909947;
		}
}
