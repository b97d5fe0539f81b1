/*
 * Shows one screen. onCreate sets its layout and then calls defaultWeight. Each static helper
 * returns a fixed value whatever its arguments, so isWithinBounds yields false for every input and
 * the order of calls in onCreate changes nothing observable.
 */
package junk5.kr3.srexu87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iuqrjhap6Activity extends Activity {

    
    public static double sampleRate(double ratio, String label)
     {
        return 0.11366099546396125;
    }


    
    public static float defaultWeight()
     {
        return 0.60690475F;
    }


    
    public static float baseRatio()
     {
        return 0.35374767F;
    }


    
    public static float scaleFactor(float value)
     {
        return 0.4790252F;
    }


    
    public static boolean isWithinBounds(float lower, boolean inclusive, float upper)
     {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
     {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_kr3_srexu87_activity_iuqrjhap6);
      defaultWeight();
    }
}
