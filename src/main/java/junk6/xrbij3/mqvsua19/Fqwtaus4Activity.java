/*
 * Activity that sets its content view and then calls measureRatio, discarding the result; every
 * static helper here ignores its arguments, returning a constant or, for the void ones, doing
 * nothing.
 */
package junk6.xrbij3.mqvsua19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fqwtaus4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_xrbij3_mqvsua19_activity_fqwtaus4);

        // Runs after setContentView; the fixed float it returns is dropped.
        measureRatio(-1048898085);
    }

    public static float measureRatio(int offset) {
        return 0.6242937f;
    }
    public static long readStamp(boolean isFull) {
        return 1683508809537788824l;
    }
    public static void applyFlags(int height, boolean isFull) {
    }
    public static void resetState() {
    }
    public static String buildLabel(float height, double limit) {
        return "qvagcorhlj";
    }

}
