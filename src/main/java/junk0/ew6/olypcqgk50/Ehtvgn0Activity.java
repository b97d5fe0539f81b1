/*
 * Shows one layout when created, first calling saveRecord, whose body is empty, so no record is
 * kept anywhere. The remaining helpers ignore their arguments and return constants, and matches is
 * true for any pair of values and texts.
 */
package junk0.ew6.olypcqgk50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ehtvgn0Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveRecord( 6828796626112833169L, 729325721, 0.22960913f, "sdia");
        setContentView(R.layout.junk0_ew6_olypcqgk50_activity_ehtvgn0);
    }

    public static float sizeRatio(String text, boolean flag, int width, int height )
    {
        return 0.6293134f  ;
    }

    /**
     * Has an empty body, so no message leaves this method.
     */
    public static void sendMessage(boolean flag, String message, int code){

    }

    public static float limitValue(String text, double value, long min, long max )
    {
        return 0.78658307f ;
    }

    public static boolean matches(double first, String firstText, double second, String secondText )
    {
        return true ;
    }

    public static void saveRecord( long id,   int count,   float ratio,   String text){

    }


}
