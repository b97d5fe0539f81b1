/*
 * Inflates a fixed layout on creation after calling shouldRetry, which returns false for every
 * combination of tag, fallback, score and seed; onCreate discards the answer, so nothing is
 * retried.
 */
package junk5.pubte2.vmaqsqorf30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mcupavn2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry("hurjah", false, 0.8496030979439644, "gaauutql");
        setContentView(R.layout.junk5_pubte2_vmaqsqorf30_activity_mcupavn2);
    }

    public static boolean shouldRetry(String tag, boolean fallback, double score, String seed) {
        boolean retry = false;
        return retry;
    }
}
