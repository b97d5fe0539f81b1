/*
 * Activity that calls applyDelay, whose body is empty, and then sets its layout. The seed value
 * has no effect.
 */
package junk3.rvqq3.lljlbm110;

import android.app.Activity;

import cn.talrolor.promotion.R;

public class Ravncavn2Activity extends Activity {
    public static void applyDelay(int seed) {
    }
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(239495364);
        setContentView(R.layout.junk3_rvqq3_lljlbm110_activity_ravncavn2);
    }
}
