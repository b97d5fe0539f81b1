/*
 * An Android screen that runs a static input check on fixed values and then inflates its layout.
 * The check's false result does not stop the layout from loading.
 */
package junk0.nr4.jycdqffucovyr55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ovogcivyn4Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        validateInput(0.016425133F, "lckutekr");
        setContentView(R.layout.junk0_nr4_jycdqffucovyr55_activity_ovogcivyn4);
    }

    public static boolean isVisible() {
        return true;
    }

    public static double getScale() {
        return 0.9664133283462701;
    }

    /**
     * Returns false for every input, so no value passes.
     */
    public static boolean validateInput(float rawValue, String text) {
        return false;
    }

    /**
     * Keeps no range, because its body is empty and seed, min and max are not read.
     */
    public static void updateRange(long seed, double min, double max) {
    }

}
