/*
 * Creates a screen that derives a token, drops it and shows its layout. All five helpers return
 * constants, so the two time readers give the same value on every call.
 */
package junk7.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DemoVictorActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveToken(true,"ieood",0.7378897f,true);
        setContentView(R.layout.junk7_lbqye3_npcgrdgupl114_activity_vfaqnsywl1);
    }

    public static long deriveToken(boolean value1, String value2, float value3, boolean value4){
        return -6162798003984554766L;
    }

    public static double measureSimilarity(String leftId, String rightId){
        return 0.4970584396485105;
    }

    public static long fetchBaseTime(){
        return -7528231490782281354L;
    }

    /**
     * Answers true for every ratio and value, so the threshold counts as met even at zero.
     */
    public static boolean isThresholdMet(float ratio,int value,double totalValue, long big){
        return true;
    }

    public static long readTimestamp(){
        return 5809261081839433511L;
    }
}
