/*
 * Unlike the other activities here, sets its layout first and calls toFactor afterwards, though
 * the order has no visible effect because toFactor only returns a constant.
 */
package junk6.rbnj6.akkwgilvxqtnlu71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qbwosyof0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_rbnj6_akkwgilvxqtnlu71_activity_qbwosyof0);
        toFactor(false);
    }

    /**
     * Returns a fixed int; the rate argument is not read.
     */
    public static int hashStamp(long rate) {
        return -1282080569;
    }

    /**
     * Gives the same float for true and false.
     */
    public static float toFactor(boolean flag) {
        return 0.9528229f;
    }

    public static float baseLevel() {
        return 0.58938855f;
    }

}
