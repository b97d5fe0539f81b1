/*
 * Shows one fixed layout, then calls countMatches. Both static methods return constants without
 * reading their arguments or any state.
 */
package junk6.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MatchActivity extends Activity {

    /**
     * A null prefix or suffix is accepted, since neither is read.
     */
    public static int countMatches(String prefix, String suffix) {
        return 2127576305;
    }

    public static long fetchSeed() {
        return 3886909865309167918L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_hhtbdh6_obayqegtnjs104_activity_isxtpt3);
        countMatches("woc", "hufrl");
    }
}
