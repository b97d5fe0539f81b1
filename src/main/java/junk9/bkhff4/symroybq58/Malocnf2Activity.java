/*
 * onCreate calls readRatio, discards the constant it returns, then sets the layout. The void
 * helpers have empty bodies and the value-returning helpers ignore their arguments, so no state is
 * shared.
 */
package junk9.bkhff4.symroybq58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Malocnf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Malocnf2Activity.readRatio();
        setContentView(R.layout.junk9_bkhff4_symroybq58_activity_malocnf2);
    }

    public static void updateTotals(double first, float amount, double second) {

    }

    public static void applyOffset(float offset) {

    }

    public static String describeEvent(long first, int index, long second) {
        return "vtfj";
    }

    public static float readRatio() {
        return 0.2343939F;
    }

    /**
     * Returns the same string for any flag and value.
     */
    public static String labelFor(boolean flag, double value) {
        return "ykkixg";
    }
}
