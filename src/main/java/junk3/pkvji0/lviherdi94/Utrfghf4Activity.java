/*
 * Activity that calls weighValue with fixed arguments and then inflates its layout. Each static
 * helper returns a constant, or does nothing in the case of runPass, so no argument affects any
 * result.
 */
package junk3.pkvji0.lviherdi94;

import android.app.Activity;

import cn.talrolor.promotion.R;

public class Utrfghf4Activity extends Activity {
    public static long deriveKey(double ratio, String segment, double leftover) {
        return -2831850451056126129L;
    }

    public static void runPass(int x, double r, double s, float z) {
    }

    /**
     * A null string is accepted here because t is never dereferenced.
     */
    public static float weighValue(double r, String t, boolean checksum) {
        return 0.46293843f;
    }

    public static String formatTag(float vol, float scale, boolean debug, boolean flip) {
        return "jatoooio";
    }
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighValue(0.7948147853607067,"elgfmogha",true);
        setContentView(R.layout.junk3_pkvji0_lviherdi94_activity_utrfghf4);
    }
}
