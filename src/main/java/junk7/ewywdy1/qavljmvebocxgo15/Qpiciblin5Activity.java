/*
 * Displays one fixed layout on creation, first calling a parameterless helper and discarding the
 * long it returns.
 */
package junk7.ewywdy1.qavljmvebocxgo15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qpiciblin5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentBias();
        setContentView(R.layout.junk7_ewywdy1_qavljmvebocxgo15_activity_qpiciblin5);
    }

    /**
     * Returns a fixed long with no side effects, so the call in onCreate does not affect the
     * screen.
     */
    public static long currentBias() { return -3416530005744787180L; }
    public static String adjustledOffset(float delta, boolean count, double offset) { return "gmksvsbx"; }
    public static int concatValue(long x, int base, boolean flag, int y) { return 811335777; }
    /**
     * Has an empty body, and adjustledOffset and concatValue above also return constants
     * regardless of their arguments.
     */
    public static void newSpike(float transform, double kernel) { }

}
