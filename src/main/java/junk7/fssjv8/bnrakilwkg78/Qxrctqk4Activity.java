/*
 * Sets a fixed layout on creation, after calling an empty static method with literal arguments.
 */
package junk7.fssjv8.bnrakilwkg78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qxrctqk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseOffset(false, 0.14640731981895083, -1840111510, -785685242698750434L);
        setContentView(R.layout.junk7_fssjv8_bnrakilwkg78_activity_qxrctqk4);
    }

    /**
     * Has an empty body, so the call in onCreate only evaluates its literal arguments.
     */
    public static void baseOffset(boolean enabled, double midpoint, int count, long stamp) { }
    /**
     * Has an empty body, like toBlock below, and neither method reads its parameters.
     */
    public static void gainQuotient(float x, double ratio, long source, float val) { }
    public static void toBlock(int index, long n) { }

}
