/*
 * Shows one screen from its layout resource. textFor, factorOf, stampOf and idFor return fixed
 * values whatever they receive, and applyLabel has an empty body; onCreate calls applyLabel after
 * super.onCreate and before setContentView.
 */
package junk1.svuoij0.djgfrxvhdvpm14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qflgmtxy4Activity extends Activity {
    public static String textFor(float threshold, int rt, double score, long mz) {
        return "opnx";
    }

    public static float factorOf(long rt, String adduct) {
        return 0.9713045f;
    }

    public static long stampOf(String adduct) {
        return 3603270870207214425L;
    }

    public static void applyLabel(String label, boolean flag) {
    }

    public static long idFor(float threshold, boolean flag, String label, long score) {
        return 2504216138170101210L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate has to run first, since Activity requires it; if it is skipped, the
        // framework throws when the activity starts.
        super.onCreate(savedInstanceState);

        applyLabel("bmygayymj", true);
        setContentView(R.layout.junk1_svuoij0_djgfrxvhdvpm14_activity_qflgmtxy4);
    }
}
