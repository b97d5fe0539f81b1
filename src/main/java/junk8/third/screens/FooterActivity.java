/*
 * Android screen that calls getFooter, discards its fixed string, then inflates its layout; the
 * four static helpers keep no fields and return constants.
 */
package junk8.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FooterActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFooter("oouh", 1106956081996575979L);
        setContentView(R.layout.junk8_wl2_nlajxfwfu77_activity_rurvvq3);
    }

    public static long getStamp(boolean name, boolean key, int id) {
        return -6817160643819971434L;
    }

    public static String getHeader(double result, long id) {
        return "xllpb";
    }

    public static String getFooter(String level, long label) {
        return "pdq";
    }

    /**
     * Returns true for any level, key or name, including a null name, since no argument is read.
     */
    public static boolean isValid(float level, float key, String name) {
        return true;
    }
}
