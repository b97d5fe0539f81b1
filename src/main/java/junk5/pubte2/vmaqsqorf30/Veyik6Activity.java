/*
 * Inflates a fixed layout on creation after calling recordEvent; that method and the other two
 * helpers have empty bodies, so no event is stored and no cache or entries change.
 */
package junk5.pubte2.vmaqsqorf30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Veyik6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(5017099506040550183L, "ionji", 6923122595039985622L, 0.9341705558943129);
        setContentView(R.layout.junk5_pubte2_vmaqsqorf30_activity_veyik6);
    }

    public static void recordEvent(long seed, String tag, long flags, double weight) {
    }

    public static void clearCache() {
    }

    public static void pruneEntries(long count) {
    }
}
