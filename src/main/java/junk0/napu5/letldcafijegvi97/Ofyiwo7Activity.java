/*
 * An Android screen that calls a static event recorder with fixed arguments before inflating its
 * layout. The recorder's body is empty.
 */
package junk0.napu5.letldcafijegvi97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ofyiwo7Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        recordEvent(-5876975948587292304L, true, "rprwj");
        setContentView(R.layout.junk0_napu5_letldcafijegvi97_activity_ofyiwo7);
    }

    /**
     * Returns one fixed int for any ticks and margin.
     */
    public static int calcPriority(long ticks, float margin) {
        return 1608912777;
    }

    /**
     * Stores nothing, and ticks, flag and label are ignored.
     */
    public static void recordEvent(long ticks, boolean flag, String label) {
    }

}
