/*
 * Shows one screen. onCreate calls labelText, which returns a constant string, before setting the
 * layout. isEnabled returns false on every call.
 */
package junk5.kr3.srexu87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ukslno8Activity extends Activity {

    
    public static void applyOffsets(float x, float y, float z)
     {
    }


    
    public static String labelText()
     {
        return "vud";
    }


    
    public static boolean isEnabled()
     {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
     {
        super.onCreate(savedInstanceState);
        labelText();
        setContentView(R.layout.junk5_kr3_srexu87_activity_ukslno8);
    }
}
