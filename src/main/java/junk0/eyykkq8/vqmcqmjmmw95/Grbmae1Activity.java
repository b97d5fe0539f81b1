/*
 * Calls bonusRate before setting the single layout and drops the float it returns. The other
 * helpers keep no state: resetState has an empty body, isActive is always false, and sampleRate
 * and tokenFor return constants whatever range or value they are given.
 */
package junk0.eyykkq8.vqmcqmjmmw95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Grbmae1Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bonusRate( );
        setContentView(R.layout.junk0_eyykkq8_vqmcqmjmmw95_activity_grbmae1);
    }

    public static void resetState( )
    {

    }

    public static float bonusRate( )
    {
        return 0.37185323f ;
    }
    public static double sampleRate( long start, int count, long end)
    {
        return 0.31643123263683215d ;
    }

    public static String tokenFor( double value, boolean flag)
    {
        return "ndgm" ;
    }
    public static boolean isActive( )
    {
        return false ;
    }
}
