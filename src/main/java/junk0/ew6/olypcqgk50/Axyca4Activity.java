/*
 * Shows one layout on start, first calling buildKey and discarding the string it returns. Every
 * helper ignores its parameters: colorName, buildKey and weightFactor each return a constant, and
 * applyOption has an empty body, so no option is stored.
 */
package junk0.ew6.olypcqgk50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Axyca4Activity extends Activity{


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey( -537197692739766237L, false, "edjngmct", -353519968);
        setContentView(R.layout.junk0_ew6_olypcqgk50_activity_axyca4);
    }

    public static String colorName(  int code) {
        return "wxghwdvp";
    }

    public static String buildKey( long id,   boolean flag,   String text,   int code) {
        return "cbgrwvimc";
    }

    public static float weightFactor(  boolean flag,   int count,   double value) {
        return 0.35450286f;
    }

    public static void applyOption( long id,   boolean enabled){

    }

}
