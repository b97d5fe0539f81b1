/*
 * Shows one layout. onCreate first calls applyOffset, whose body is empty, so the offset and count
 * passed to it have no effect.
 */
package junk0.qofmf2.vpvuotsgilk37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Svqpulj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.26950395F,-1392183192);
        setContentView(R.layout.junk0_qofmf2_vpvuotsgilk37_activity_svqpulj0);
    }
		public static void applyOffset(float offset, int count) {
		}
}
