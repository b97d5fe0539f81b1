/*
 * Calls buildTitle on creation, ignores the string it returns, then inflates its layout;
 * buildCaption, isVisible and buildTag return constants and go unused here.
 */
package junk3.mxhrn0.euinhxprhj102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wcfuhlt4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitle(true, 0.68972376354473261D, 1175845252, 0.9179343171261402D);
        setContentView(R.layout.junk3_mxhrn0_euinhxprhj102_activity_wcfuhlt4);
    }

    public static String buildCaption(int delta, double factor) {
        return "famherq";
    }

    /**
     * Returns one literal whatever the four arguments are, so onCreate's values have no effect.
     */
    public static String buildTitle(boolean height, double pos, int delta, double limit) {
        return "xewjijdoiv";
    }

    public static boolean isVisible(boolean check, long start) {
        return true;
    }

    public static String buildTag(String t, String y, double region) {
        return "uilowh";
    }
}
