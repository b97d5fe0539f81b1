/*
 * Android screen that displays one layout resource; before doing so, onCreate calls a static
 * helper whose value does not depend on its inputs.
 */
package junk4.records.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CountActivity extends Activity {

    /**
     * Returns the same int for every argument pair.
     */
    public static int sumCounts(long bluestockingism, boolean profoundest) {
        return 183112358;
    }

    public static long pickId(boolean puncher, float threg) {
        return 6268552576758262150L;
    }
@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumCounts(-8493444038989751393L, true);
        setContentView(R.layout.junk4_vm1_nlhbvouuemqov23_activity_vkjtdqok0);
    }
}
