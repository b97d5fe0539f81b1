/*
 * Inflates one layout and calls neither helper. deriveToken returns a fixed long and scaleRate a
 * fixed double, each independent of its arguments.
 */
package junk0.swvmwb4.gsnqkiy57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mixua1Activity	extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_swvmwb4_gsnqkiy57_activity_mixua1);
    }
		public static long deriveToken(long stamp, String text, int count, long otherStamp) {
				return -2928007407352210573L;
		}
		public static double scaleRate(int count) {
				return 0.40046305921518643;
		}
}
