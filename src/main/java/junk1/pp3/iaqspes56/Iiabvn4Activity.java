/*
 * Shows one screen from its layout resource. nameOf and buildKey return fixed strings regardless
 * of their arguments, and applyDelay has an empty body; onCreate calls nameOf before setting the
 * content view.
 */
package junk1.pp3.iaqspes56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iiabvn4Activity extends Activity {
    public static void applyDelay(long delay) {
    }

    public static String buildKey(String name, int size, double rt, float threshold) {
        return "vgotiwaq";
    }

    public static String nameOf(String name, long size) {
        return "lejbsbhgy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        nameOf("qcyb", -2858285910740513325L);
        setContentView(R.layout.junk1_pp3_iaqspes56_activity_iiabvn4);
    }
}
