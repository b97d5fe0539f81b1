/*
 * Activity screen that sets its content view, then passes a double to recordSample, whose empty
 * body makes the call have no effect.
 */
package junk4.plwni2.rlmlxmbjqj27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Albth5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_plwni2_rlmlxmbjqj27_activity_albth5);
        recordSample(0.5604149359342218);
    }
    public static void recordSample(double label) {
    }
}
