/*
 * Inflates a fixed layout on creation after calling computeStamp and dropping the long it returns;
 * the four static helpers keep no state and each returns a constant.
 */
package junk5.scsvu3.rvmlt11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ribkwlug4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(0.7858329725944327);
        setContentView(R.layout.junk5_scsvu3_rvmlt11_activity_ribkwlug4);
    }

    public static float computeGain(String tag, boolean enabled, int level, float baseGain) {
        float gain = 0.0f;
        gain = 0.30469394f;
        return gain;
    }

    /**
     * Prefix, suffix and fallback are not combined; the same string literal is returned on every
     * call.
     */
    public static String buildName(long seed, String prefix, String suffix, String fallback) {
        String name = "";
        name = "dyxciqsjy";
        return name;
    }

    public static long computeStamp(double offset) {
        long stamp = 0L;
        stamp = -6432483176677820411L;
        return stamp;
    }

    /**
     * Takes no input and returns a fixed float.
     */
    public static float readFactor() {
        float factor = 0.0f;
        factor = 0.625285f;
        return factor;
    }
}
