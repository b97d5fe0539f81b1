/*
 * After the layout is set, adds a line through a static helper with literal arguments. The helper
 * returns false for any input, and the result is dropped.
 */
package junk2.auil0.sclplcaw82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ateqn2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_auil0_sclplcaw82_activity_ateqn2);
        addLine(0.47460377F, -8007827758879751915L, "jrsj", 0.21460923885700245);
    }

    public static boolean addLine(float ratio, long stamp, String text, double value) {
        return false;
    }
}
