/*
 * Sets this activity's layout, then calls weightOf, which returns the same double for any float
 * passed in.
 */
package junk8.omia1.kwteehgr45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ppjdw7Activity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk8_omia1_kwteehgr45_activity_ppjdw7);
        weightOf(0.6721675f);
    }

    public static double weightOf(float value) {
        return 0.3933522454581093d;
    }
}
