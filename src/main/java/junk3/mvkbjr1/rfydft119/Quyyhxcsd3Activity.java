/*
 * Calls getStartTime on creation, ignores the value, then inflates its layout.
 */
package junk3.mvkbjr1.rfydft119;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Quyyhxcsd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStartTime();
        setContentView(R.layout.junk3_mvkbjr1_rfydft119_activity_quyyhxcsd3);
    }

    /**
     * Returns the same long literal on every call; no clock is consulted.
     */
    public static long getStartTime() {
        return 3431254011824107526L;
    }
}
