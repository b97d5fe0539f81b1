/*
 * Only inflates its layout in onCreate. Two static methods sit beside it: one returns a fixed
 * small double and one has no effect, and neither touches the activity.
 */
package junk2.qbpfoa5.sxegska108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sseyol0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_qbpfoa5_sxegska108_activity_sseyol0);
    }

    public static double estimateRate(long top, long id, java.lang.String top_level) {
        return 0.0022567873528428484;
    }

    public static void recordEntry(java.lang.String left, long dest_level, boolean dest_validator) {
        return;
    }

}
