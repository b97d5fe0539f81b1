/*
 * Shows one layout on start after calling scaleValue and dropping its float. Each static helper
 * returns a fixed value no matter its input, so isNegligible is false even for zero and labelOf
 * gives one label for any four longs.
 */
package junk0.ew6.olypcqgk50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gcfttycmj3Activity extends Activity{


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.09443386527215625d, "uhye", 0.22476383801556699d, 0.67063576f);
        setContentView(R.layout.junk0_ew6_olypcqgk50_activity_gcfttycmj3);
    }

    public static float scaleValue( double first,  String text,  double second,  float scale) {
        return 0.8470307f;
    }

    public static float ratioFor( double value,  String text) {
        return 0.23477125f;
    }

    public static boolean isNegligible( double value) {
        return false;
    }

    public static String labelOf( long first,  long second,  long third,  long fourth) {
        return "lexfmabb";
    }


}
