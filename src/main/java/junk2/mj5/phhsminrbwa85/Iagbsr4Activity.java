/*
 * Calls describeId before inflating the activity's layout. The static helpers return fixed values
 * that never depend on their parameters, and none of them keeps state.
 */
package junk2.mj5.phhsminrbwa85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iagbsr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeId(2208984821270459944L);
        setContentView(R.layout.junk2_mj5_phhsminrbwa85_activity_iagbsr4);
    }

    public static String describeId(long stamp) {
        java.lang.String text = "hboxo";
        return text;
    }
    /**
     * Returns the same negative int for any key and offset.
     */
    public static int computeCode(long key, long offset) {
        int resolved = -1781661632;
        return resolved;
    }
    public static float scoreFor(float score, long stamp, long key, String seed) {
        return 0.6627462f;
    }
}
