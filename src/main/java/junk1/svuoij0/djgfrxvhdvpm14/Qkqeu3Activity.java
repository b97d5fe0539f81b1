/*
 * Shows one screen from its layout resource. weightOf, gainValue, tagFor and nameFor return fixed
 * values that no argument affects, and applyTimeout has an empty body. onCreate calls weightOf
 * with a negative size and both flags false before setting the layout; the values passed do not
 * change its result.
 */
package junk1.svuoij0.djgfrxvhdvpm14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qkqeu3Activity extends Activity {
    public static void applyTimeout(long limit) {
    }

    public static float weightOf(long size, String label, boolean refresh, boolean flush) {
        return 0.8057756f;
    }

    public static float gainValue() {
        return 0.41232783f;
    }

    public static String tagFor(double score, int intensity, long rt, String adduct) {
        return "gxqbjuf";
    }

    public static String nameFor(int offset) {
        return "btesebk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        weightOf(-3333669725134693160L, "cltwvknri", false, false);
        setContentView(R.layout.junk1_svuoij0_djgfrxvhdvpm14_activity_qkqeu3);
    }
}
