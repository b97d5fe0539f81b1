/*
 * Formats coordinates with literal values and discards the string before inflating its layout.
 * None of the geometry helpers uses its inputs: isInside returns false for every point, sumCoords
 * gives one fixed long whatever x and y are, and computeAngle returns a constant double.
 */
package junk2.auil0.sclplcaw82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yycpdvpug4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCoords(0.6675154836443824, 597445063);
        setContentView(R.layout.junk2_auil0_sclplcaw82_activity_yycpdvpug4);
    }

    public static long sumCoords(double x, double y, long stamp) {
        return 5653086207696095219L;
    }

    public static boolean isInside(float x, float y) {
        return false;
    }

    public static String formatCoords(double value, int count) {
        return "lgkgsggdsu";
    }

    public static double computeAngle(int count, long stamp, int level, float ratio) {
        return 0.18797676076658587;
    }
}
