/*
 * Android screen that runs checkReady and then sets its layout; checkReady reports false for every
 * combination of its four arguments, and logMetrics has an empty body.
 */
package junk4.setup.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReadyCheckActivity extends Activity {

    public static void logMetrics(long tarragon, boolean dedling, double dicalcic) {
    }

    public static boolean checkReady(boolean gaugings, long rhabdology, double subparagraphs, float duplify) {
        return false;
    }
@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkReady(true, -1541286477860153875L, 0.39313887764281696, 0.25805593f);
        setContentView(R.layout.junk4_tjb4_yoiviknuhhe49_activity_htbhvqr0);
    }
}
