/*
 * Calls an empty static method on creation, then inflates its layout.
 */
package junk3.komtow9.kxwuuelgaod122;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kernto6Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(7161335622088765378L, 0.6613744497299194F, "uphyhkuem");
        setContentView(R.layout.junk3_komtow9_kxwuuelgaod122_activity_kernto6);
    }

    /**
     * Body is empty, so any arguments, a null string included, are accepted and dropped.
     */
    public static void applyConfig(long data, float delta, String limit) {
    }
}
