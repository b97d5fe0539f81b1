/*
 * Activity screen that calls buildLabel, ignores the fixed string it returns and then inflates its
 * layout.
 */
package junk4.plwni2.rlmlxmbjqj27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Osedeo2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.07219285f, 239225826, 4770483877831729640l, true);
        setContentView(R.layout.junk4_plwni2_rlmlxmbjqj27_activity_osedeo2);
    }
    public static float scoreValue(long value, String label, double base, String limit) {
        return 0.98241824f;
    }
    /**
     * Returns false for both values of isDefault.
     */
    public static boolean isDisabled(boolean isDefault) {
        return false;
    }
    /**
     * Returns the same string for every combination of its four arguments. value and value2 are
     * never combined.
     */
    public static String buildLabel(float value, int count, long value2, boolean flag) {
        return "njsfrabi";
    }
    public static boolean isEnabledFor(float factor) {
        return true;
    }
}
