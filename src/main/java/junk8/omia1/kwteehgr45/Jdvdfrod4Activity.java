/*
 * Calls labelText with fixed values, then sets the activity's layout; labelText ignores both ints
 * and the text and returns one string every time.
 */
package junk8.omia1.kwteehgr45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jdvdfrod4Activity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        labelText(-776965429, "inrvjk", -1468356964);
        setContentView(R.layout.junk8_omia1_kwteehgr45_activity_jdvdfrod4);
    }

    public static String labelText(int first, String text, int second) {
        return "bawb";
    }
}
