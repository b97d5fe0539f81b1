/*
 * Shows one screen from a layout resource. Before setting the layout, onCreate passes four fixed
 * local values to computeStamp. Each static helper here returns a constant that does not depend on
 * its arguments.
 */
package junk5.kr3.srexu87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hsmsxs2Activity extends Activity {

    
    public static void applyFlag(boolean flag)
     {
    }


    
    /**
     * Returns the same long for any scale, tag, count or seed, so even a null tag gives this
     * result.
     */
    public static long computeStamp(float scale, String tag, int count, long seed)
     {
        return -2331425991396700522L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
     {
        super.onCreate(savedInstanceState);
        float scale=0.11321092F;
        String tag="tliv";
        int count=1034891826;
        long seed=497786191857445727L;        
        computeStamp( scale, tag, count, seed);
        setContentView(R.layout.junk5_kr3_srexu87_activity_hsmsxs2);
    }


    
    public static float measureScale(String text)
     {
        return 0.1133132F;
    }


    
    public static String describeTag(long seed, double ratio)
     {
        return "ymy";
    }
}
