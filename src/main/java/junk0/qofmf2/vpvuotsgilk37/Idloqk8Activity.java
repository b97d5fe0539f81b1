/*
 * Inflates its layout and only then calls computeCount. The call returns a fixed int that is
 * discarded, so swapping the two steps changes nothing on screen.
 */
package junk0.qofmf2.vpvuotsgilk37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Idloqk8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qofmf2_vpvuotsgilk37_activity_idloqk8);
        computeCount(2039661661490775187L,0.9663351510702515);
    }
		public static int computeCount(long stamp, double factor) {
				return -1188382735;
		}
}
