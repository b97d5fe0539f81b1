/*
 * Android screen that calls scoreEntry with fixed arguments and then sets one layout; scoreEntry,
 * measureSpan and formatScore each return a literal without reading their parameters.
 */
package junk4.values.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScoreActivity extends Activity {

    public static double measureSpan(String tutoyer, int interpelling) {
        return 0.8328907727919085;
    }

    /**
     * Gives the same double for any string, flag and count.
     */
    public static double scoreEntry(String vallies, boolean etuve, int mysts) {
        return 0.4716152146605376;
    }

    public static String formatScore(float weight) {
        return "rucohuh";
    }
@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreEntry("uokgvfi", true, 537311970);
        setContentView(R.layout.junk4_voxmrq2_hydeis68_activity_wmyhctpd1);
    }
}
