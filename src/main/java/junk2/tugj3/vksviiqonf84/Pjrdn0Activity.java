/*
 * Shows a screen built from a layout after onCreate calls a static method that returns a string.
 * That method returns one fixed string whatever double, string or flag it receives, a null string
 * included.
 */
package junk2.tugj3.vksviiqonf84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pjrdn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resolveTitle(0.12051171289144003, "srrnrb", true);
        setContentView(R.layout.junk2_tugj3_vksviiqonf84_activity_pjrdn0);

    }

    public static java.lang.String resolveTitle(double aligned_h, java.lang.String from_link, boolean found) {
        return "rlrabexwt";
    }

}
