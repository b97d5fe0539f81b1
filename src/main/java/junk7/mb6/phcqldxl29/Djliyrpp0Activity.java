/*
 * Displays one layout on creation. Each static helper returns a fixed constant regardless of
 * input. onCreate calls stageName and discards the string before setting the content view.
 */
package junk7.mb6.phcqldxl29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Djliyrpp0Activity extends Activity {

    public static double baseWeight() {
        return 0.062077442069182975;
    }

    public static String buildTag(float ratio, float bias, boolean flag, long seed) {
        return "ffah";
    }

    public static float scaleFactor(long input) {
        return 0.86315244f;
    }

    /**
     * Returns one score for any pair of strings, including null or equal ones, since neither
     * argument is read.
     */
    public static float matchScore(String a, String b) {
        return 0.942844f;
    }

    public static String stageName() {
        return "ocng";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stageName();
        setContentView(R.layout.junk7_mb6_phcqldxl29_activity_djliyrpp0);
    }
}
