/*
 * Shows one layout on start; countItems and measure ignore their arguments and return fixed
 * values, so the call made in onCreate yields the same count every time.
 */
package junk0.ce1.ecfqy21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rfosgx1Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems( 0.20942652f, -8675790807076491793L, 2876610354119044982L);
        setContentView(R.layout.junk0_ce1_ecfqy21_activity_rfosgx1);
    }

    public static int countItems( float ratio,  long start,  long end) {
        return 944680954;
    }

    public static float measure( boolean flag,  double value) {
        return 0.8145603f;
    }


}
