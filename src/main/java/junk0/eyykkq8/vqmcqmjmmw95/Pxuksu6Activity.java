/*
 * Calls accepts before setting the single layout and ignores the result. accepts is true for any
 * value and limit, and startTime, factorOf and weightOf each return one fixed number, so nothing
 * here depends on the clock or on the arguments.
 */
package junk0.eyykkq8.vqmcqmjmmw95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pxuksu6Activity extends Activity{


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accepts( 0.06561031975171938d, 1131919298);
        setContentView(R.layout.junk0_eyykkq8_vqmcqmjmmw95_activity_pxuksu6);
    }

    public static long startTime( )
    {

        return 7708994162358855592L ;

    }

    public static boolean accepts(double value, int limit)
    {

        return true ;

    }

    public static double factorOf(int count, long id, boolean flag)
    {

        return 0.17102554536844994d ;

    }

    public static double weightOf(String text, boolean flag)
    {

        return 0.8287354624828581d ;

    }
}
