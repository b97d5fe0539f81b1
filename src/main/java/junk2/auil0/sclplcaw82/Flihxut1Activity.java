/*
 * Checks a paid flag before setting the layout and ignores the answer, which is always false. The
 * pricing helpers do no arithmetic: totalPrice and taxRate return fixed doubles, formatReceipt
 * returns a fixed float rather than text, and applyDiscount has an empty body.
 */
package junk2.auil0.sclplcaw82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Flihxut1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPaid();
        setContentView(R.layout.junk2_auil0_sclplcaw82_activity_flihxut1);
    }

    public static double totalPrice(long stamp, float ratio, double value) {
        return 0.9750884230050324;
    }

    public static void applyDiscount(float amount, boolean enabled, float ratio, long stamp) {
    }

    public static boolean isPaid() {
        return false;
    }

    public static float formatReceipt(float amount, int count, long stamp, String text) {
        return 0.84640086F;
    }

    public static double taxRate() {
        return 0.7046567773864533;
    }
}
