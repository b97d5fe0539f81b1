/*
 * Calls a static logging hook that has an empty body, passing fixed literals, and then inflates
 * this activity's layout.
 */
package junk6.siwq9.wpqyfijkhhr16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ehxbwku2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This call runs before setContentView, but logPromoEvent has an empty body, so the order
        // has no visible effect.
        logPromoEvent(0.5656865914657736D, 0.13796061F, 2245128012341996524L);

        setContentView(R.layout.junk6_siwq9_wpqyfijkhhr16_activity_ehxbwku2);
    }

    public static void logPromoEvent(
        double amount,
        float ratio,
        long salt) {
    }

}
