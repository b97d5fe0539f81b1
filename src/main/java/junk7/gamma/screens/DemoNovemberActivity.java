/*
 * Shows its layout first and then applies a preset. The preset method has an empty body, and the
 * other two helpers return fixed floats.
 */
package junk7.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DemoNovemberActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_lbqye3_npcgrdgupl114_activity_clepywwin5);
        // Runs after setContentView, but since applyPreset does nothing the order has no visible
        // effect.
        applyPreset(0.645692225494258,1805629892,0.70773834f);
    }

    public static float computeGain(long score,int bonusCount,int totalSlots,float amount){
        return 0.9217873f;
    }

    public static float adjustOffset(float scaleFactor, long max){
        return 0.033396125f;
    }

    public static void applyPreset(double similarity,int numSteps,float stepSize){
    }
}
