/*
 * Shows one fixed layout after calling normalizeValue. That method and describeRange each return a
 * constant and read none of their parameters.
 */
package junk6.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NormalizeActivity extends Activity {

    public static double normalizeValue(double max) {
        return 0.6098137026981145;
    }

    /**
     * min may exceed max, since no range is checked and the same string comes back.
     */
    public static String describeRange(long min, long max, double count, double ratio) {
        return "nplwxuyfmf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeValue(0.30433909312070795);
        setContentView(R.layout.junk6_hhtbdh6_obayqegtnjs104_activity_xxbeby4);
    }
}
