/*
 * Activity that calls shapeLevel once during creation and then sets its layout. The helpers return
 * fixed strings or numbers, and dispatchUpdate does nothing.
 */
package junk3.pkvji0.lviherdi94;

import android.app.Activity;

import cn.talrolor.promotion.R;

public class Kmxuj3Activity extends Activity {
    public static void dispatchUpdate(int total, int index, float delta, boolean flag) {
    }

    public static long readStamp() {
        return 1485324562361407376L;
    }

    /**
     * Returns the same three-letter string for any intensity, including NaN.
     */
    public static String shapeLevel(float intensity) {
        return "nvw";
    }

    public static String buildLabel() {
        return "fchukb";
    }
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shapeLevel(0.784513f);
        setContentView(R.layout.junk3_pkvji0_lviherdi94_activity_kmxuj3);
    }
}
