/*
 * Calls isEnabled on creation without using its answer, then inflates its layout.
 */
package junk3.komtow9.kxwuuelgaod122;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tvnstw7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(true);
        setContentView(R.layout.junk3_komtow9_kxwuuelgaod122_activity_tvnstw7);
    }
    /**
     * Returns true for both true and false input.
     */
    public static boolean isEnabled(boolean enabled) {
        return true;
    }
}
