/*
 * Activity whose onCreate calls readToken, discards the constant long, then inflates its layout;
 * the class keeps no fields.
 */
package junk1.fyopd0.nhbecd40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bqaxqjs1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readToken();
        setContentView(R.layout.junk1_fyopd0_nhbecd40_activity_bqaxqjs1);
    }
    public static long readToken() {
        return 1925913250740212344L;
    }
    /**
     * formatCode, readWeight and countRows each return a literal without using their arguments, so
     * any input, including null or zero, gives the same result.
     */
    public static String formatCode(float bias) {
        return "jciesv";
    }
    public static double readWeight(int quantity) {
        return 0.16481236915852449;
    }
    public static int countRows(String contest, int timeout, double margin, int limit) {
        return 2035094292;
    }
}
