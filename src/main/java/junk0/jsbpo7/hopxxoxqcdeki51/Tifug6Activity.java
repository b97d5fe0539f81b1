/*
 * Android screen whose onCreate only inflates its layout. The static order helpers return fixed
 * values for any reference strings, tone, ratio, count or id, and share no state.
 */
package junk0.jsbpo7.hopxxoxqcdeki51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tifug6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jsbpo7_hopxxoxqcdeki51_activity_tifug6);
    }

    public static long orderReferenceId(String label, boolean flag, String name, String name2) {
        return -1821509743606090495L;
    }
    public static long orderTimestamp(float tone, double ratio, int count) {
        return -6388515974243243074L;
    }
    public static int orderBatchSize(long id) {
        return 211054818;
    }
}
