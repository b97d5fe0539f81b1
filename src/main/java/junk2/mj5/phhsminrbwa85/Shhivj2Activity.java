/*
 * Calls blendLevel before inflating the layout. blendLevel, gainFor and offsetOf each return a
 * fixed number that ignores every argument, so nothing flows between them.
 */
package junk2.mj5.phhsminrbwa85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Shhivj2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendLevel(-160989162, 7385782193760961836L, 0.864608f, 1455603587);
        setContentView(R.layout.junk2_mj5_phhsminrbwa85_activity_shhivj2);
    }

    /**
     * Returns the same float for any key, stamp, ratio or format, including the values passed from
     * onCreate.
     */
    public static float blendLevel(int key, long stamp, float ratio, int format) {
        return 0.26144934f;
    }

    public static float gainFor(int bucket, boolean rate) {
        return 0.089241624f;
    }
    public static double offsetOf(int text, String format) {
        double score = 0.9970222793774665d;
        return score;
    }

}
