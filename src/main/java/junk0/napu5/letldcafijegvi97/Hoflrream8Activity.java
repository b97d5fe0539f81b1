/*
 * An Android screen that calls a static parser on a fixed string and then inflates its layout.
 */
package junk0.napu5.letldcafijegvi97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hoflrream8Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        parseRate("hxtl");
        setContentView(R.layout.junk0_napu5_letldcafijegvi97_activity_hoflrream8);
    }

    /**
     * Ignores text, so null or empty input gives the same double.
     */
    public static double parseRate(String text) {
        return 0.4750954693658187;
    }

}
