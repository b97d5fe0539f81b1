/*
 * Sets the layout, then calls stampOf and discards the returned value. Each value-returning helper
 * ignores its arguments and returns a constant, while logEvent and clearCache have empty bodies,
 * so calling them changes no state.
 */
package junk0.dtvpl5.lrlyn89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pxjopoq0Activity extends Activity{


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_dtvpl5_lrlyn89_activity_pxjopoq0);
        stampOf( 0.9968499f, 0.6491355f);
    }

    public static long stampOf(float first, float second )
    {

        return -6976630713728210462L ;
    }

    public static long fetchTimestamp(boolean firstFlag, boolean secondFlag,  float first, float second)
    {
        return 2959127043858790017L ;
    }

    public static double ratioOf(float ratio, long first, long second, long third)
    {
        return 0.033997339379505886d ;
    }

    /**
     * Takes a tag and a message but writes nothing anywhere.
     */
    public static void logEvent(float first,  float second,  String tag,  String message){

    }

    public static void clearCache( ){

    }

}
