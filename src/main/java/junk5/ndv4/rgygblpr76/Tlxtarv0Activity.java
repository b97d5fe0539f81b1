/*
 * Shows one screen. onCreate passes a fixed double and flag to bucketIndex before setting the
 * layout. slotOf, bucketIndex, priceFor, thresholdFor and hasQuota each return a constant, so
 * bucketIndex gives the same negative index for every value, and hasQuota is false for every seed
 * and count.
 */
package junk5.ndv4.rgygblpr76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tlxtarv0Activity extends Activity {


    
    public static int slotOf(long seed, int count)
     {
        return 1738718034;
    }


    
    public static float priceFor(String name, boolean flag)
     {
        return 0.6088712F;
    }


    
    public static int bucketIndex(double value, boolean flag)
     {
        return -834440920;
    }


    
    public static boolean hasQuota(long seed, int count)
     {
        return false;
    }


    
    public static float thresholdFor(boolean flag)
     {
        return 0.0042926073F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
     {
        super.onCreate(savedInstanceState);
        double value=0.1189240139509874;
        boolean flag=false;        
        bucketIndex( value, flag);
        setContentView(R.layout.junk5_ndv4_rgygblpr76_activity_tlxtarv0);
    }
}
