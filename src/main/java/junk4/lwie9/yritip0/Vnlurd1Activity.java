/*
 * Activity screen that inflates its layout and then calls checkFlag, ignoring the result.
 * checkFlag returns false for any count, and applyBonus has an empty body.
 */
package junk4.lwie9.yritip0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vnlurd1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_lwie9_yritip0_activity_vnlurd1);
        checkFlag(1322024944);
    }
    public static void applyBonus(double value, boolean isActive) {
    }
    public static boolean checkFlag(int count) {
        return false;
    }
}
