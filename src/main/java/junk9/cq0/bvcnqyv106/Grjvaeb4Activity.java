/*
 * onCreate calls matchesTag with literals, ignores the result, then sets the layout. Every helper
 * returns a fixed value independent of its arguments and touches no fields.
 */
package junk9.cq0.bvcnqyv106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Grjvaeb4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Grjvaeb4Activity.matchesTag("lebfketub", -106716932, "nmndthuck");
        setContentView(R.layout.junk9_cq0_bvcnqyv106_activity_grjvaeb4);
    }

    public static long lastUpdate() {
        return 7731289342803717014L;
    }

    public static float weightOf(String text) {
        return 0.56528294F;
    }

    public static boolean isOverlapping(double first, double second, String text, long value) {
        return false;
    }

    /**
     * Returns false even when first and second are the same string.
     */
    public static boolean matchesTag(String first, int index, String second) {
        return false;
    }
}
