/*
 * Calls rankFor with fixed arguments and then inflates a fixed layout. rankFor returns the same
 * double for any level, tag, code or key.
 */
package junk2.odmj1.ishoyansxd83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tnabfv2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankFor(3315569811604731641L, "kbwcc", "ylne", 1467431818);
        setContentView(R.layout.junk2_odmj1_ishoyansxd83_activity_tnabfv2);
    }

    public static double rankFor(long level, String tag, String code, int key) {
        double source = 0.7071148549833447d;
        return source;
    }

}
