/*
 * Shows one layout after calling computeRatio and discarding its result. Both helpers return
 * constants, so deriveOffset and computeRatio give the same value for every stamp, flag, count or
 * factor.
 */
package junk0.ric1.vlieyymdcht74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pcaujxsae1Activity	extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(false,1893743538);
        setContentView(R.layout.junk0_ric1_vlieyymdcht74_activity_pcaujxsae1);
    }
		public static float deriveOffset(long stamp, float ratio, double factor) {
				return 0.77085644F;
		}
		public static double computeRatio(boolean flag, int count) {
				return 0.27296877953661114;
		}
}
