/*
 * Shows one screen. Before the layout is set, onCreate passes two flags, a ratio and a seed to
 * ratioWithFlags. Every helper returns a fixed value, so codeFirst and codeSecond give the same
 * ints on each call, and tagFor and nameForFlag give the same string for either flag.
 */
package junk5.ndv4.rgygblpr76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bqffls3Activity extends Activity {


    
    public static String tagFor(int index, boolean flag)
     {
        return "rxrdtln";
    }


    
    /**
     * The order of first and second does not matter, since neither is read.
     */
    public static float ratioWithFlags(boolean first, float ratio, boolean second, long seed)
     {
        return 0.812858F;
    }


    
    public static int codeSecond()
     {
        return -592872009;
    }


    
    public static String nameForFlag(boolean flag)
     {
        return "bsa";
    }


    
    public static int codeFirst()
     {
        return 1480509708;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
     {
        super.onCreate(savedInstanceState);
        boolean first=false;
        float ratio=0.43074983F;
        boolean second=true;
        long seed=-5618582620219413680L;        
        ratioWithFlags( first, ratio, second, seed);
        setContentView(R.layout.junk5_ndv4_rgygblpr76_activity_bqffls3);
    }
}
