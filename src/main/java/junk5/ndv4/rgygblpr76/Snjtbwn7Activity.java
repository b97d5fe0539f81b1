/*
 * Sets one layout, then calls endTime. startTime, endTime and deltaFor return fixed longs, and
 * isActive is true for any value, NaN included, because none of them reads its arguments.
 */
package junk5.ndv4.rgygblpr76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Snjtbwn7Activity extends Activity {

    
    public static long deltaFor(float value, boolean flag)
     {
        return 5304772549096671296L;
    }


    
    public static boolean isActive(float value)
     {
        return true;
    }


    
    public static long endTime()
     {
        return -1547844819877473673L;
    }


    
    /**
     * startTime's constant is larger than endTime's, so endTime() - startTime() is negative, about
     * -8.9e18, which still fits in a long.
     */
    public static long startTime()
     {
        return 7337736101855317341L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
     {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ndv4_rgygblpr76_activity_snjtbwn7);
      endTime();
    }
}
