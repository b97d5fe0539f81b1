/*
 * Shows one layout on creation after calling labelText and discarding the label. Every helper here
 * ignores its arguments: isStale is always false, bucketOf puts any value in the same bucket,
 * gainFor gives one gain for every level, and recordPair has an empty body, so nothing is
 * recorded.
 */
package junk0.eyykkq8.vqmcqmjmmw95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nsyvunl4Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelText( 0.6434980282598096d, false, 0.7351574f, false);
        setContentView(R.layout.junk0_eyykkq8_vqmcqmjmmw95_activity_nsyvunl4);
    }

    public static boolean isStale( )
    {
        return false ;
    }

    public static int bucketOf( double value)
    {
        return -2038810845 ;
    }

    public static float gainFor( int level)
    {
        return 0.14077455f ;
    }
    public static String labelText( double value, boolean firstFlag, float ratio, boolean secondFlag)
    {
        return "kwgxne" ;
    }
    public static void recordPair( int firstId,  String firstText,  String secondText, int secondId)
    {

    }


}
