/*
 * Shows one screen. onCreate calls isEligible with a fixed seed and flag, then sets the layout.
 * isEligible is true for every input, and qualityLevel and sizeEstimate return constants, so
 * sizeEstimate does not grow with count or ratio.
 */
package junk5.ndv4.rgygblpr76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yptucde2Activity extends Activity {

    
    public static boolean isEligible(long seed, boolean flag)
     {
        return true;
    }


    
    public static float qualityLevel()
     {
        return 0.08553702F;
    }


    
    /**
     * A null name is accepted, as it is never read.
     */
    public static long sizeEstimate(double ratio, int count, String name, boolean flag)
     {
        return 1107067746856943584L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
     {
        super.onCreate(savedInstanceState);
        long seed=7797430270823272749L;
        boolean flag=false;        
        isEligible( seed, flag);
        setContentView(R.layout.junk5_ndv4_rgygblpr76_activity_yptucde2);
    }
}
