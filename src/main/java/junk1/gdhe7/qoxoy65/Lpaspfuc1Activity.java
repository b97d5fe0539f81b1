/*
 * Activity that inflates its layout and then calls computeId, discarding the constant long it
 * returns.
 */
package junk1.gdhe7.qoxoy65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lpaspfuc1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gdhe7_qoxoy65_activity_lpaspfuc1);
        computeId("ribopjrftr", -2613372818444678197L, 8247459847159621166L, 0.55751413f);
    }
    /**
     * Returns true for any seed and timestamp, and applyFlag below has an empty body, so neither
     * affects any state.
     */
    public static boolean isInRange(long seed, float timestamp) {
        return true;
    }
    public static void applyFlag(int y, float margin) {
    }
    public static long computeId(String metadata, long n, long page, float margin) {
        return 688173709873362940L;
    }
}
