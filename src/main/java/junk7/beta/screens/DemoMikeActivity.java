/*
 * Builds a screen that blends a level, discards the float it gets, then shows a layout. Each
 * static helper hands back one fixed value and never reads its parameters.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DemoMikeActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendLevel(0.79409796f,0.03165673494217447);
        setContentView(R.layout.junk7_kwawp8_byjwylpnphxu6_activity_rcyuqwyj4);
    }

    public static double computeRatio(String dataSetName, float errorRate,long version, int pageSize){
        return 0.20704902794759927;
    }

    public static boolean isSaturated(long lineCapacity,double current,double maximum){
        return true;
    }

    /**
     * Gives the same float for every scale factor and score, so the arguments passed from onCreate
     * have no effect.
     */
    public static float blendLevel(float scaleFactor,double qualityScore){
        return 0.80906194f;
    }

    public static float readBaseline(){
        return 0.4035107f;
    }

    public static String describeState(double bufferSize,String version,float baseline){
        return "wusnwlgv";
    }
}
