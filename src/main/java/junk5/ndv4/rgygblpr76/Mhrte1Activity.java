/*
 * Shows one screen after onCreate passes two floats, a ratio and a stamp to logEvent, whose empty
 * body records nothing. ratioForCount returns one constant for any flag and count, and warmUp does
 * no work.
 */
package junk5.ndv4.rgygblpr76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mhrte1Activity extends Activity {

    
    public static void logEvent(float first, double ratio, float second, long stamp)
     {
    }


    
    public static void warmUp()
     {
    }


    
    /**
     * A negative or zero count gives the same result as any other count.
     */
    public static double ratioForCount(boolean flag, int count)
     {
        return 0.8857987048324196;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
     {
        super.onCreate(savedInstanceState);
        float first=0.3947075F;
        double ratio=0.6515608799945206;
        float second=0.6397788F;
        long stamp=-8820786895449460971L;        
        logEvent( first, ratio, second, stamp);
        setContentView(R.layout.junk5_ndv4_rgygblpr76_activity_mhrte1);
    }
}
