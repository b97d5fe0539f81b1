/*
 * Calls slotFor with fixed arguments before setting the activity's layout; slotFor reads none of
 * them and returns the same negative int.
 */
package junk8.omia1.kwteehgr45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wiofq0Activity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        slotFor(0.85709286f, 7355434775029025503L, false);
        setContentView(R.layout.junk8_omia1_kwteehgr45_activity_wiofq0);
    }

    public static int slotFor(float value, long stamp, boolean flag) {
        return -110672900;
    }
}
