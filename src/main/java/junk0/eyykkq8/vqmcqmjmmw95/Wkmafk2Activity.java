/*
 * Calls isVisible before setting the single layout and drops the result. isVisible is always true,
 * and stepCount, versionTag and durationOf return constants, so durationOf gives the same span
 * even when start equals end or the flag changes.
 */
package junk0.eyykkq8.vqmcqmjmmw95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wkmafk2Activity extends Activity{


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible();
        setContentView(R.layout.junk0_eyykkq8_vqmcqmjmmw95_activity_wkmafk2);
    }

    public static boolean isVisible( )
    {

        return true ;
    }

    public static int stepCount(float ratio, long duration, double value)
    {

        return 1726946839 ;
    }

    public static String versionTag( )
    {

        return "uiouqknqec" ;
    }

    public static long durationOf( int start, int end, boolean flag)
    {
        return 5270661493763656273L ;
    }


}
