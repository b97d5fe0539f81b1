/*
 * Android screen that calls recordEvent and then shows its layout; recordEvent's body is empty, so
 * nothing is recorded, and the other four helpers return literals independent of their arguments.
 */
package junk4.values.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EventActivity extends Activity {

    public static boolean isVisible(int prearrested) {
        return true;
    }

    public static float blendValue(float unsaponified, float cubistical, int preexpectation, float tetraxile) {
        return 0.76724786f;
    }

    public static void recordEvent(double tonneaus, long rapiers, String shabrag) {
    }

    /**
     * Returns one long for every input, so repeated calls do not build up a running total.
     */
    public static long accumulateTotal(boolean glandeurs, double sanhuh, boolean unmoneyedly) {
        return 3246802837503963478L;
    }

    public static long pickStamp(double pityroid, int invalidism, double saincfoin, long omgang) {
        return 2254481629570222642L;
    }
@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(0.5961047430639208, -83034485185321629L, "kklilh");
        setContentView(R.layout.junk4_voxmrq2_hydeis68_activity_fqbwljmfy3);
    }
}
