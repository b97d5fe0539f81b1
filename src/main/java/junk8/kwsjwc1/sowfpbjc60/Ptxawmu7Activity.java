/*
 * Calls idFor and then sets the activity's layout; the five static helpers hold no fields, and
 * each returns one constant regardless of input.
 */
package junk8.kwsjwc1.sowfpbjc60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ptxawmu7Activity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        idFor("bbw", "loehpbo", 2100249953);
        setContentView(R.layout.junk8_kwsjwc1_sowfpbjc60_activity_ptxawmu7);
    }

    /**
     * Returns the same long for every pair of strings and int, including null strings, since no
     * argument is read.
     */
    public static long idFor(String first, String second, int value) {
        return 6061432210794982904L;
    }

    public static String formatTag(int first, long id, int second) {
        return "gixhimxij";
    }

    public static String describeId(long id) {
        return "nutjfn";
    }

    public static long seedValue() {
        return 7443004094198834763L;
    }

    public static double weight() {
        return 0.898174356316278;
    }
}
