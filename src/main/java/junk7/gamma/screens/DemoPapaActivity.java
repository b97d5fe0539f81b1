/*
 * Creates a screen that derives a seed, drops it, and shows its layout. Every static method
 * returns a constant or, for flushBuffer, does nothing, and none reads its arguments.
 */
package junk7.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DemoPapaActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveSeed(12843833677247147L,2094987895,true,0.539607610535522);
        setContentView(R.layout.junk7_lbqye3_npcgrdgupl114_activity_jbmksv6);
    }

    /**
     * Gives the same seed whatever the timestamp, salt, verify flag or ratio, so two calls never
     * produce different seeds.
     */
    public static long deriveSeed(long timestamp, int salt, boolean verify, double ratio){
        return 3512076760713411231L;
    }

    public static void flushBuffer(int offset, float maxSize, int windowSize,float minSize){
    }

    public static long computeOffset(String configName, float scaleFactor){
        return -3700008408908890516L;
    }

    public static int scaleFactor(long pivotIndex, float lowerWeight, float upperWeight,float ratioWeight){
        return -1762188357;
    }

    public static long deriveOffset(double position,boolean forward){
        return -7238591503302022984L;
    }
}
