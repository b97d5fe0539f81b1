/*
 * Android screen that calls convertAmount, then sets one layout; each helper returns a literal, so
 * lookupIndex gives the same index for any id and string.
 */
package junk4.values.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IndexActivity extends Activity {

    public static int lookupIndex(long rheophil, String endspiel) {
        return 1875046748;
    }

    /**
     * A negative input still yields a positive double.
     */
    public static double convertAmount(int afrikander) {
        return 0.030145558828110874;
    }

    public static int defaultIndex() {
        return -1001565227;
    }
@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertAmount(-633195603);
        setContentView(R.layout.junk4_voxmrq2_hydeis68_activity_aktufknk0);
    }
}
