/*
 * Calls ratioOf with a fixed int before setting the layout; both static helpers return a constant
 * float and read none of their parameters.
 */
package junk8.omia1.kwteehgr45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cpqlno1Activity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        ratioOf(575771402);
        setContentView(R.layout.junk8_omia1_kwteehgr45_activity_cpqlno1);
    }

    public static float offsetFor(boolean flag, float value, String first, String second) {
        return 0.12065661f;
    }

    public static float ratioOf(int value) {
        return 0.5557465f;
    }
}
