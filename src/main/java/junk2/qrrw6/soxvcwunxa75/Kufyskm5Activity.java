/*
 * Shows a single screen driven by a layout, and onCreate first calls a static method that returns
 * one fixed string. The five static methods are independent of each other and of the activity.
 * Each returns a constant or nothing, whatever it receives.
 */
package junk2.qrrw6.soxvcwunxa75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kufyskm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatLabel(0.65035045F);
        setContentView(R.layout.junk2_qrrw6_soxvcwunxa75_activity_kufyskm5);

    }

    public static void emitRecord(double scale_h, java.lang.String fromClass, int toClass) {
        return;
    }

    /**
     * Gives the same long for every input.
     */
    public static long deriveToken(double scale_h, float ratio) {
        return 6541942675847486022L;
    }

    public static java.lang.String formatLabel(float scale_h) {
        return "vfbwgew";
    }

    public static int countItems(java.lang.String old, int level) {
        return 125649753;
    }

    public static java.lang.String buildText(boolean area, java.lang.String from, float result) {
        return "geey";
    }

}
