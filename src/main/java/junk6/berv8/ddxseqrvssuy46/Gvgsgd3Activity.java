/*
 * Screen that sets its layout and then calls nextToken; each of the three static helpers returns a
 * fixed literal, so isEnabledFor yields false for every strict and key, and nextToken's four
 * arguments never change its result.
 */
package junk6.berv8.ddxseqrvssuy46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gvgsgd3Activity extends Activity {

    public static boolean isEnabledFor(boolean strict, String key) {
        return false;
    }

    public static float fadeAlpha() {
        return 0.5159434F;
    }

    public static long nextToken(int seed, float delta, float retentionScale, float depth) {
        return -5715393639903325815L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_berv8_ddxseqrvssuy46_activity_gvgsgd3);

        Gvgsgd3Activity.nextToken(1074157281, 0.72176445F, 0.24251539F, 0.81855685F);
    }

}
