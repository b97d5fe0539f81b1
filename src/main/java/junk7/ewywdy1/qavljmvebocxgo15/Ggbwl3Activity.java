/*
 * Inflates a single fixed layout on creation, after calling an empty static method with literal
 * arguments.
 */
package junk7.ewywdy1.qavljmvebocxgo15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ggbwl3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyReading(false, -8308649026135265002L, 0.6133507619088618, 0.9711473F);
        setContentView(R.layout.junk7_ewywdy1_qavljmvebocxgo15_activity_ggbwl3);
    }

    /**
     * Returns a constant long regardless of its three inputs.
     */
    public static long measureWindow(float factor, double first, double second) { return -482452935643080013L; }

    /**
     * Has an empty body, so the arguments passed from onCreate are evaluated and discarded with no
     * side effect.
     */
    public static void applyReading(boolean enabled, long stamp, double ratio, float level) { }
}
