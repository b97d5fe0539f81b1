/*
 * Activity that calls computeOffset with literal arguments before inflating its layout, discarding
 * the double it returns.
 */
package junk1.gdhe7.qoxoy65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qubpyej5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.14635414f, -1579429025, 0.6635478444666075, 0.9537522719083547);
        setContentView(R.layout.junk1_gdhe7_qoxoy65_activity_qubpyej5);
    }
    /**
     * readDensity, computeOffset and countEntries return fixed values whatever they receive;
     * resetState has an empty body and stores nothing.
     */
    public static float readDensity() {
        return 0.43765998f;
    }
    public static double computeOffset(float timeout, int threshold, double strength, double offset) {
        return 0.3282864852680071;
    }
    public static int countEntries(String input, double value, long delay) {
        return -444963233;
    }
    public static void resetState(int x, float name) {
    }
}
