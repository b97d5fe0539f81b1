/*
 * Activity that, when created, calls one static helper and then shows its own layout. Each static
 * helper here either ignores its arguments and returns a fixed value, or does nothing.
 */
package junk3.pkvji0.lviherdi94;

import android.app.Activity;

import cn.talrolor.promotion.R;

public class Aardfnr2Activity extends Activity {
    public static long lookupId(String scope, boolean flag, String key) {
        return -3562752326415807985L;
    }

    public static void recordEvent(long ts, String label) {
    }

    public static void logTrace(int a, int b, double c, String d) {
    }
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned id is not stored, so this call has no effect on the screen that follows.
        lookupId("ssf",true,"fsxgdppk");
        setContentView(R.layout.junk3_pkvji0_lviherdi94_activity_aardfnr2);
    }
}
