/*
 * Shows one fixed layout after calling combineLabels, which returns a constant double whatever
 * labels, limit or tag it gets.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CombineActivity extends Activity {

    /**
     * Null labels are accepted, as none is read.
     */
    public static double combineLabels(String a, String b, int max, String tag) {
        return 0.22204420237303868;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineLabels("joaglovc", "qdnagebr", 520883040, "khpfpcaobw");
        setContentView(R.layout.junk6_ggylw7_pqkayrfjq9_activity_smagdmb5);
    }
}
