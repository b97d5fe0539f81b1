/*
 * Shows a fixed layout when created, after calling a helper that ignores its float and int
 * arguments.
 */
package junk7.ewywdy1.qavljmvebocxgo15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wiuwkqyko0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        revisedFeature(0.049479127F, -542291657);
        setContentView(R.layout.junk7_ewywdy1_qavljmvebocxgo15_activity_wiuwkqyko0);
    }

    /**
     * Returns a constant long, and onCreate drops the result.
     */
    public static long revisedFeature(float base, int first) { return -4258481178135962068L; }


}
