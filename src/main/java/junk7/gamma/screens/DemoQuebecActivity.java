/*
 * Sets up a screen that clears a cache, then shows its layout. clearCache has an empty body, so no
 * cache is touched, and the remaining helpers return constants.
 */
package junk7.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DemoQuebecActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearCache();
        setContentView(R.layout.junk7_lbqye3_npcgrdgupl114_activity_keoix2);
    }

    public static double readRatio(){
        return 0.6628092537389275;
    }

    public static long hashPair(String extraInfo, String extraDir, double errorRate, String version){
        return -1599892769993437236L;
    }

    public static void clearCache(){

    }

    public static float parseWeight(String rawValue){
        return 0.33235878f;
    }

    /**
     * Always reports false, so a caller waiting on it would never see a ready state.
     */
    public static boolean isReady(){
        return false;
    }
}
