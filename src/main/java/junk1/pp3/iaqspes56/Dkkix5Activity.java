/*
 * Shows a single screen from its layout resource. The static helpers return fixed values whatever
 * their arguments are, and onCreate calls initLabel before inflating the layout.
 */
package junk1.pp3.iaqspes56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dkkix5Activity extends Activity {
    public static String initLabel() {
        return "itcdbkqjq";
    }

    public static long stampFor(double mz, long rt) {
        return 5997103883184672108L;
    }

    public static String labelFor(double mz) {
        return "fmsn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initLabel();
        setContentView(R.layout.junk1_pp3_iaqspes56_activity_dkkix5);
    }
}
