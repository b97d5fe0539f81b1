/*
 * Displays one layout, then passes a fixed double to applyTarget once the content view is in
 * place. readStartValue and readEndValue return constants and are not called here.
 */
package junk5.kr3.srexu87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sxumasf7Activity extends Activity {

    
    public static void applyTarget(double target)
     {
    }


    
    public static double readEndValue()
     {
        return 0.37646277889155877;
    }


    
    public static double readStartValue()
     {
        return 0.5719170390514728;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
     {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_kr3_srexu87_activity_sxumasf7);
        applyTarget(0.2862687020736706);
    }
}
