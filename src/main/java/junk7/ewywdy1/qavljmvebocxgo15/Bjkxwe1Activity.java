/*
 * Shows one fixed layout when the screen is created. Before that it calls a static helper with
 * literal arguments and drops the constant it returns, so the call does not change what is shown.
 */
package junk7.ewywdy1.qavljmvebocxgo15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bjkxwe1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        distantValue(-1857209300, true, -4304319463151401263L, 1243591986);
        setContentView(R.layout.junk7_ewywdy1_qavljmvebocxgo15_activity_bjkxwe1);
    }

    /**
     * Returns the same double whatever arguments it gets, and totalWeight below likewise returns a
     * fixed long.
     */
    public static double distantValue(int first, boolean flag, long index, int second) { return 0.6209333285746107; }
    public static long totalWeight(float source, float target) { return 5347389399728307943L; }
}
