/*
 * Activity screen that calls adjustRate with false, a float and an int, then inflates its layout.
 * adjustRate returns the same float whatever it is given.
 */
package junk4.plwni2.rlmlxmbjqj27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Itvvuj6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustRate(false, 0.5566102f, 1382457751);
        setContentView(R.layout.junk4_plwni2_rlmlxmbjqj27_activity_itvvuj6);
    }
    public static float adjustRate(boolean isDefault, float score, int limit) {
        return 0.7770703f;
    }
}
