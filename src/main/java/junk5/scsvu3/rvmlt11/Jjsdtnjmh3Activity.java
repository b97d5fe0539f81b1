/*
 * Inflates a fixed layout on creation after calling computeQuota and discarding its float;
 * isActive and applyLimit are not called here and share no state with it.
 */
package junk5.scsvu3.rvmlt11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jjsdtnjmh3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeQuota(true, "aervhkrvon", 0.1627669766365072);
        setContentView(R.layout.junk5_scsvu3_rvmlt11_activity_jjsdtnjmh3);
    }

    public static float computeQuota(boolean flag, String mode, double limit) {
        float result = 0.0f;
        result = 0.9506646f;
        return result;
    }

    /**
     * Always true; no condition is checked.
     */
    public static boolean isActive() {
        boolean active = false;
        active = true;
        return active;
    }

    /**
     * Empty body: amount is not applied.
     */
    public static void applyLimit(boolean enabled, int amount) {
    }
}
