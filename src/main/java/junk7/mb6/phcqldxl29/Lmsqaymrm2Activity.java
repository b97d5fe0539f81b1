/*
 * Shows a single layout when created. startTime and decayRate return constants. onCreate invokes
 * decayRate before setContentView without keeping the value.
 */
package junk7.mb6.phcqldxl29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lmsqaymrm2Activity extends Activity {

    public static long startTime() {
        return 8444667217311747766L;
    }

    /**
     * Neither the flag nor the period is read.
     */
    public static double decayRate(boolean flag, long period) {
        return 0.745515083838085;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        decayRate(true, -5298906967979559832L);
        setContentView(R.layout.junk7_mb6_phcqldxl29_activity_lmsqaymrm2);
    }
}
