/*
 * Shows one screen. onCreate first passes four fixed locals to computeRatio and then sets the
 * layout. Each helper returns a constant that ignores its arguments.
 */
package junk5.kr3.srexu87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Youtlnrl1Activity extends Activity {

    
    public static boolean isPositive(float value)
     {
        return false;
    }


    
    public static long pickStamp(boolean first, boolean second, int index, double ratio)
     {
        return -6498270992733432220L;
    }


    
    /**
     * Neither clamp nor fraction influences the result, so a fraction outside 0 to 1 gives the
     * same output as one inside.
     */
    public static float interpolate(double from, boolean clamp, float fraction, double to)
     {
        return 0.6346246F;
    }


    
    public static int lengthOf(long value)
     {
        return 427035586;
    }


    
    /**
     * Since denominator is never read, a zero denominator throws nothing, and the result is the
     * same constant for any input.
     */
    public static double computeRatio(int numerator, float factor, boolean flag, int denominator)
     {
        return 0.3470495502738261;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
     {
        super.onCreate(savedInstanceState);
        int numerator=-833344134;
        float factor=0.43394333F;
        boolean flag=false;
        int denominator=-214303847;        
        computeRatio( numerator, factor, flag, denominator);
        setContentView(R.layout.junk5_kr3_srexu87_activity_youtlnrl1);
    }
}
