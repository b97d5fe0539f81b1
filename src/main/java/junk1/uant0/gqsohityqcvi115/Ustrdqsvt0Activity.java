/*
 * Shows one screen from its layout resource. keyOf, maxValue, bucketOf and sizeOf each return a
 * fixed long or int without reading their parameters, so a null adduct or name is accepted;
 * onCreate calls bucketOf before setContentView.
 */
package junk1.uant0.gqsohityqcvi115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ustrdqsvt0Activity extends Activity {
    public static long keyOf(String adduct) {
        return 2617160719510539453L;
    }

    public static int maxValue() {
        return 1747771483;
    }

    public static int bucketOf(String name, boolean flush) {
        return -435714328;
    }

    public static int sizeOf(double score) {
        return 992369511;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bucketOf("umbpj", false);
        setContentView(R.layout.junk1_uant0_gqsohityqcvi115_activity_ustrdqsvt0);
    }
}
