/*
 * Calls isSet with a fixed negative int and drops the answer before showing its layout.
 */
package junk6.rbnj6.akkwgilvxqtnlu71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Skbkc7Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSet(-1907435026);
        setContentView(R.layout.junk6_rbnj6_akkwgilvxqtnlu71_activity_skbkc7);
    }

    /**
     * Returns one constant int without reading pattern or content.
     */
    public static int sumWeights(long pattern, double content) {
        return 894089339;
    }

    /**
     * Always true, whatever the scale.
     */
    public static boolean isSet(int scale) {
        return true;
    }

}
