/*
 * Inflates a fixed layout on creation after calling processBatch, whose empty body processes
 * nothing; computeBatch ignores its inputs and returns a constant negative int.
 */
package junk5.pubte2.vmaqsqorf30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sanqwt5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        processBatch(-1071929179, 1016937984008576958L, 0.5034401f);
        setContentView(R.layout.junk5_pubte2_vmaqsqorf30_activity_sanqwt5);
    }

    public static int computeBatch(boolean enabled, String tag, int ttl) {
        int batch = 0;
        batch = -242591366;
        return batch;
    }

    /**
     * Count, salt and weight are accepted but never read.
     */
    public static void processBatch(int count, long salt, float weight) {
    }
}
