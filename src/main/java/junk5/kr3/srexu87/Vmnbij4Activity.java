/*
 * Shows one screen after onCreate calls versionTag, which returns a constant string. The other
 * helpers also return fixed results regardless of what is passed in.
 */
package junk5.kr3.srexu87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vmnbij4Activity extends Activity {

    
    public static boolean bothFlagsSet(boolean first, boolean second)
     {
        return false;
    }


    
    public static long hashStamp(double value)
     {
        return 5732636550206830595L;
    }


    
    /**
     * Accepts any name, range and stamp, including a null name or a start past the end, since no
     * argument is read.
     */
    public static boolean isValidEntry(String name, int start, int end, long stamp)
     {
        return true;
    }


    
    public static float mixFactor(float from, float to)
     {
        return 0.09198409F;
    }


    
    public static String versionTag()
     {
        return "xpiusndc";
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
     {
        super.onCreate(savedInstanceState);
        versionTag();
        setContentView(R.layout.junk5_kr3_srexu87_activity_vmnbij4);
    }
}
