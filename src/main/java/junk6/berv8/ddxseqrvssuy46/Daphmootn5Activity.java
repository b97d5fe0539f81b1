/*
 * Screen that sets its layout first and then calls rateFor; the five static helpers each return a
 * fixed literal, so lengthFor, rateFor and the string helpers give identical results for any
 * input.
 */
package junk6.berv8.ddxseqrvssuy46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Daphmootn5Activity extends Activity {

    public static int lengthFor(long seed, String key) {
        return 51622503;
    }

    public static double rateFor(int count) {
        return 0.3895004393589757;
    }

    public static long baseTime() {
        return 6045478660841798343L;
    }

    public static String prefixFor(float top, float bottom) {
        return "xvgywx";
    }

    public static String suffixFor(float value) {
        return "fbkkhk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_berv8_ddxseqrvssuy46_activity_daphmootn5);

        // The same double comes back for this negative count as for any other count.
        Daphmootn5Activity.rateFor(-737430200);
    }

}
