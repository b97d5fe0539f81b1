/*
 * Shows one screen. onCreate calls chanceValue with two fixed flags and a seed before setting the
 * layout. chanceValue, weightOf and indexOfName each return a constant, so indexOfName yields the
 * same negative int for any name, null included.
 */
package junk5.ndv4.rgygblpr76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qnudbjco4Activity extends Activity {

    
    public static double chanceValue(boolean first, boolean second, long seed)
     {
        return 0.6014520889587898;
    }


    
    public static float weightOf(String name, boolean flag, String other)
     {
        return 0.4978506F;
    }


    
    public static int indexOfName(String name)
     {
        return -2133043120;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
     {
        super.onCreate(savedInstanceState);
        boolean first=true;
        boolean second=false;
        long seed=1421311268885455716L;        
        chanceValue( first, second, seed);
        setContentView(R.layout.junk5_ndv4_rgygblpr76_activity_qnudbjco4);
    }
}
