/*
 * Sets up an activity that calls isExpired with a fixed long, ignores the answer, and then shows
 * its layout.
 */
package junk6.mlbe8.wketqps48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Enytirpuj0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(-6405308272623455008L);
        setContentView(R.layout.junk6_mlbe8_wketqps48_activity_enytirpuj0);
    }

    /**
     * Always returns false; the phase argument is never read.
     */
    public static boolean isExpired(long phase) {
        return false;
    }

    /**
     * Returns the same float for every marker.
     */
    public static float computeScore(int marker) {
        return 0.08522397f;
    }

}
