/*
 * Android screen that scores a fixed message through a static helper, then inflates its layout.
 * The helper returns a constant float for any input.
 */
package junk0.imjaaj6.pyoisepoxoljj109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nhsnm7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreMessage("mcvtl", 0.2510938F, 7376290276711030852L, "vembpeed");
        setContentView(R.layout.junk0_imjaaj6_pyoisepoxoljj109_activity_nhsnm7);
    }

    public static float scoreMessage(String name, float tone, long id, String name2) {
        return 0.53609014F;
    }
}
