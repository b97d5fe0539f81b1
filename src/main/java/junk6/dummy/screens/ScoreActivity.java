/*
 * Shows one fixed layout, then calls parseScore, which returns a constant float.
 */
package junk6.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScoreActivity extends Activity {

    /**
     * input is never parsed, so null, empty or malformed text gives the same result.
     */
    public static float parseScore(String input) {
        return 0.45233554F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_hhtbdh6_obayqegtnjs104_activity_mcctbiq1);
        parseScore("hcwswg");
    }
}
