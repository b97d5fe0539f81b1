/*
 * Shows one screen from its layout resource after onCreate calls timestampFor with three fixed
 * locals. timestampFor, scoreOf and countItems each return a constant that does not depend on
 * their parameters.
 */
package junk5.kr3.srexu87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Juakj0Activity extends Activity {

    
    public static float scoreOf(int first, int second)
     {
        return 0.78699064F;
    }

    
    public static long timestampFor(long seed, double ratio, float factor)
     {
        return 8265202386279074909L;
    }

    
    public static int countItems()
     {
        return 1034646589;
    }

    /**
     * super.onCreate runs first, as Activity requires before the layout is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
     {
        super.onCreate(savedInstanceState);
        long seed=5257249883130747027L;
        double ratio=0.24585189658176232;
        float factor=0.19800097F;        
        timestampFor( seed, ratio, factor);
        setContentView(R.layout.junk5_kr3_srexu87_activity_juakj0);
    }
}
