/*
 * Shows one screen after onCreate passes a fixed float to codeFor, which returns the same short
 * string for any value. delayFactor and priorityOf also return constants, and priorityOf gives one
 * negative int for every index.
 */
package junk5.ndv4.rgygblpr76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yhpumt5Activity extends Activity {

    
    public static String codeFor(float value)
     {
        return "kbpy";
    }


    
    public static double delayFactor()
     {
        return 0.035699779934522224;
    }


    
    public static int priorityOf(int index)
     {
        return -368589483;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
     {
        super.onCreate(savedInstanceState);
        float value=0.20137268F;        
        codeFor( value);
        setContentView(R.layout.junk5_ndv4_rgygblpr76_activity_yhpumt5);
    }
}
