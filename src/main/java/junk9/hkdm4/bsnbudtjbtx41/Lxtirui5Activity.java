/*
 * Attaches its layout and then calls buildLabel; the five static helpers each return a literal and
 * read none of their arguments, so any inputs give the same results.
 */
package junk9.hkdm4.bsnbudtjbtx41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lxtirui5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_hkdm4_bsnbudtjbtx41_activity_lxtirui5);
        // Called after setContentView; the label it returns is not placed in any view, so the
        // layout is unchanged.
        buildLabel(0.27607495703907736, -196027192430759610L, 0.1706174F, -5063407197259039964L);
    }

    public static double computeFactor(double value, float factor) {
        return 0.3566170150130311;
    }

    /**
     * start, end and text are not checked, so a null text or a reversed range gives the same int.
     */
    public static int computeTotal(double value, int start, int end, String text) {
        return 584588550;
    }

    public static boolean isVisible(float factor) {
        return true;
    }

    public static String buildLabel(double value, long first, float factor, long second) {
        return "xsptbesg";
    }

    public static double computeDelta(long first, long second, float start, float end) {
        return 0.35917894838101627;
    }
}
