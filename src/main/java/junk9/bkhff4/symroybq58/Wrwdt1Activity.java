/*
 * Sets the layout, then calls sumSpan with literal values and drops the result; every helper
 * returns a constant and reads none of its parameters.
 */
package junk9.bkhff4.symroybq58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wrwdt1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_bkhff4_symroybq58_activity_wrwdt1);

        Wrwdt1Activity.sumSpan(-491232611, 0.7205728F, 0.45540315F);
    }

    /**
     * Returns the same negative int even when start equals end or count is zero.
     */
    public static int sumSpan(int count, float start, float end) {
        return -220674472;
    }

    public static long stampOf(String text, int count, boolean flag, float amount) {
        return -1082200597121449716L;
    }

    public static String codeFor(int index, String text) {
        return "myhhdegqb";
    }
}
