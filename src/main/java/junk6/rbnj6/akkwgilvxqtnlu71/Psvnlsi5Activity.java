/*
 * Creates an activity that calls computeCount, discards the int, then sets its layout.
 */
package junk6.rbnj6.akkwgilvxqtnlu71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Psvnlsi5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(0.06501114f);
        setContentView(R.layout.junk6_rbnj6_akkwgilvxqtnlu71_activity_psvnlsi5);
    }

    /**
     * Always false; not called in this class.
     */
    public static boolean isActive() {
        return false;
    }

    /**
     * The weight is not read, so the count is the same for any float, NaN included.
     */
    public static int computeCount(float weight) {
        return 429621618;
    }

}
