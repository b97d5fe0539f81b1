/*
 * Shows one screen after onCreate hands a fixed text and two true flags to showBanner.
 * showBanner's body is empty, so nothing is drawn from those values. scoreForFlag and baseLevel
 * return constants.
 */
package junk5.ndv4.rgygblpr76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Enjwt6Activity extends Activity {

    
    public static void adjustLevel(float level, double ratio)
     {
    }


    
    public static void showBanner(String text, boolean visible, boolean animated)
     {
    }


    
    /**
     * Returns the same double for true and false.
     */
    public static double scoreForFlag(boolean flag)
     {
        return 0.35111233341159276;
    }


    
    public static float baseLevel()
     {
        return 0.49682832F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
     {
        super.onCreate(savedInstanceState);
        String text="ijvspfa";
        boolean visible=true;
        boolean animated=true;        
        showBanner( text, visible, animated);
        setContentView(R.layout.junk5_ndv4_rgygblpr76_activity_enjwt6);
    }
}
