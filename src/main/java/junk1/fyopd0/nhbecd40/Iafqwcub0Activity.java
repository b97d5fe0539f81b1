/*
 * Activity that calls recordEvent with literal arguments and then inflates its layout; recordEvent
 * has an empty body, so the call returns immediately with no side effects.
 */
package junk1.fyopd0.nhbecd40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iafqwcub0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(-7391766503042103478L, "bvh", 41845893, 0.7415707607394675);
        setContentView(R.layout.junk1_fyopd0_nhbecd40_activity_iafqwcub0);
    }
    public static void recordEvent(long amount, String opacity, int flag, double text) {
    }
}
