/*
 * An Android screen that calls a static tag formatter before inflating its layout. Each static
 * helper is independent and reads no arguments or shared state, and the non-void ones return
 * constants.
 */
package junk0.napu5.letldcafijegvi97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Utxeylr5Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The returned string is dropped, so the screen shows only what the layout defines.
        formatTag(false, "fcjtrjj", "agt", -875632521);
        setContentView(R.layout.junk0_napu5_letldcafijegvi97_activity_utxeylr5);
    }

    public static double measureSpan(long ticks, int index, boolean flag, boolean switchFlag) {
        return 0.7902465608652408;
    }

    /**
     * Neither prefix nor suffix appears in the result, and width has no effect on its length.
     */
    public static String formatTag(boolean flag, String prefix, String suffix, int width) {
        return "uxux";
    }

    public static long makeStamp(double scale, boolean flag) {
        return -2760301657798203247L;
    }

    /**
     * Changes no view, and width and height are ignored.
     */
    public static void adjustLayout(float width, float height) {
    }

    public static float getPadding() {
        return 0.63318F;
    }

}
