/*
 * Shows one layout. onCreate calls estimateCost before inflating it and discards the constant it
 * returns. sampleRatio and measureDistance also return constants, and updateBadge has an empty
 * body.
 */
package junk0.qofmf2.vpvuotsgilk37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mrwltp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateCost("phpddaxqcu",-4609218102525162762L,0.06381681951412455);
        setContentView(R.layout.junk0_qofmf2_vpvuotsgilk37_activity_mrwltp1);
    }
		public static float sampleRatio() {
				return 0.51108694F;
		}
		/**
		 * Any count, including zero or a negative value, is accepted and ignored.
		 */
		public static void updateBadge(int count) {
		}
		public static double estimateCost(String text, long stamp, double factor) {
				return 0.24179528665711725;
		}
		public static double measureDistance(long stamp, String text) {
				return 0.9934128473192662;
		}
}
