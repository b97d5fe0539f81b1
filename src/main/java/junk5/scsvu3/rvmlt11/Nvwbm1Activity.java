/*
 * Inflates a fixed layout on creation after calling computeDensity and ignoring the density it
 * returns; the remaining helpers are not invoked here, and each returns a constant or does
 * nothing.
 */
package junk5.scsvu3.rvmlt11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nvwbm1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDensity(0.3867283914210957, 0.12644846343356275, 0.22997335559838905, -1310756248);
        setContentView(R.layout.junk5_scsvu3_rvmlt11_activity_nvwbm1);
    }

    /**
     * Empty body: nothing is flushed and no argument is read.
     */
    public static void flushBuffer(boolean flag, int count, float scale, String label) {
    }

    public static double computeDensity(double x, double y, double z, int count) {
        double density = 0.0d;
        density = 0.4621147762125719d;
        return density;
    }

    public static int computeSlot(int index, double weight) {
        int slot = 0;
        slot = -243551516;
        return slot;
    }

    /**
     * Returns the same literal for any depth or node, null included.
     */
    public static String buildPath(int depth, String node) {
        String path = "";
        path = "upmljt";
        return path;
    }

    public static boolean isReady() {
        boolean ready = false;
        ready = true;
        return ready;
    }
}
