/*
 * Shows one screen: onCreate calls gainLevel and then sets its layout. Each helper returns a
 * constant that does not depend on its inputs.
 */
package junk5.kr3.srexu87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Odmqsauj5Activity extends Activity {

    
    public static float gainLevel()
     {
        return 0.9155821F;
    }


    
    public static double ratioForIndex(int index)
     {
        return 0.8838235929077167;
    }


    
    /**
     * Ignores seed, from and to, so a call such as blendLevels(0, 0f, 1f) yields the same float as
     * any other call.
     */
    public static float blendLevels(long seed, float from, float to)
     {
        return 0.6897381F;
    }


    
    public static int limitCount()
     {
        return 966008924;
    }


    
    public static float weightForMode(boolean mode, double ratio, long seed)
     {
        return 0.36842823F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
     {
        super.onCreate(savedInstanceState);
      gainLevel();
        setContentView(R.layout.junk5_kr3_srexu87_activity_odmqsauj5);
    }
}
