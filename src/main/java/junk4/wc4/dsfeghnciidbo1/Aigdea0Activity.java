/*
 * An activity that, on creation, calls readSeedValue and discards its constant result before
 * inflating its layout; checkState ignores all four arguments and returns false, and nothing here
 * calls it.
 */
package junk4.wc4.dsfeghnciidbo1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aigdea0Activity extends Activity {

    public static long readSeedValue() {
        return -8035147628930860766L;
    }

    public static boolean checkState(int retryCount, long timeoutMs, String reason, String ts){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readSeedValue();
        setContentView(R.layout.junk4_wc4_dsfeghnciidbo1_activity_aigdea0);
    }
}
