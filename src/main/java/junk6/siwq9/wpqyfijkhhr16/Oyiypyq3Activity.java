/*
 * Inflates its layout, then calls checkPromoCode with fixed arguments and drops the result. Each
 * of the class's four static checks returns a constant that ignores its inputs.
 */
package junk6.siwq9.wpqyfijkhhr16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oyiypyq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_siwq9_wpqyfijkhhr16_activity_oyiypyq3);

        // The boolean result is discarded and is always false, so the screen looks the same
        // whatever code or amount is passed.
        checkPromoCode("qcy", 0.7618461519617363D);
    }

    public static double calculateDiscountRate(
        int quantity,
        boolean isVip,
        boolean isFirstTime,
        double baseRate)
    {
        return 0.9170738986512712D;
    }

    public static boolean isTrialExpired() {
        return false;
    }

    public static boolean isUserEligible() {
        return true;
    }

    public static boolean checkPromoCode(
        String code,
        double purchaseAmount)
    {
        return false;
    }
}
