/*
 * Builds a screen that asks a static method for a number, drops it and shows one layout. Every
 * static method here returns a constant and ignores its inputs.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DemoIndiaActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned constant is thrown away, so removing this call leaves the screen unchanged.
        currentEpoch();
        setContentView(R.layout.junk7_kwawp8_byjwylpnphxu6_activity_eglyyr5);
    }

    public static int mapToSlot(long k){
        return 352644433;
    }

    public static long hashLabel(String label,boolean highPriority){
        return 1608605517574139971L;
    }

    public static boolean acceptFlag(boolean isSet){
        return true;
    }

    public static long currentEpoch(){
        return 3747111091912446709L;
    }

    public static float scaleRatio(float level){
        return 0.70081776f;
    }
}
