/*
 * Shows one fixed layout after calling lookupId, which ignores its key, offset, prefix and tag and
 * returns one fixed long.
 */
package junk6.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LookupActivity extends Activity {

    /**
     * Returns the same value for any input, including null strings, since none is read.
     */
    public static long lookupId(String key, long offset, String prefix, String tag) {
        return 4719351035369588854L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupId("rnajuvysnr", 2956527121626880342L, "mkadc", "kenn");
        setContentView(R.layout.junk6_hhtbdh6_obayqegtnjs104_activity_fkegjyoe8);
    }
}
