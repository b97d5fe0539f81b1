/*
 * Inflates one layout on creation after calling a static helper whose result is dropped; every
 * helper here returns a fixed value and ignores its arguments.
 */
package junk3.komtow9.kxwuuelgaod122;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dytfn4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.3877552386582098D,false,8513593682628742267L,"ixxnnecsi");
        setContentView(R.layout.junk3_komtow9_kxwuuelgaod122_activity_dytfn4);
    }
    /**
     * Returns 0.7845172F for any input, including a null string.
     */
    public static float computeRatio(double d0, boolean pos, long flag, String b) {
        return 0.7845172F;
    }

    public static boolean checkFlag(boolean flag, String t) {
        return false;
    }
}
