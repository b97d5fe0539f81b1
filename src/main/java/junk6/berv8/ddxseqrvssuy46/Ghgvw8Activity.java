/*
 * Screen that sets its layout and afterwards calls stampTime; both static helpers return fixed
 * longs, so stampTime's offset, seed, strict flag and key have no effect on its result.
 */
package junk6.berv8.ddxseqrvssuy46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ghgvw8Activity extends Activity {

    public static long lastStamp() {
        return -2803637607150958135L;
    }

    public static long stampTime(double offset, int seed, boolean strict, String key) {
        return -3053638261750122473L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_berv8_ddxseqrvssuy46_activity_ghgvw8);

        Ghgvw8Activity.stampTime(0.8720626148725539, 2111166085, true, "xwaiwrrha");
    }

}
