/*
 * Shows one screen from its layout resource. countValue, spreadOf and initCount return fixed
 * values, and applyBias has an empty body; onCreate calls initCount between super.onCreate and
 * setContentView, and no helper keeps state between calls.
 */
package junk1.uant0.gqsohityqcvi115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gxvduyefn2Activity extends Activity {
    public static int countValue() {
        return 549972515;
    }

    public static void applyBias(boolean flag, int size, double score) {
    }

    public static float spreadOf(int rt, int intensity, int offset) {
        return 0.092855334f;
    }

    public static long initCount() {
        return -3886040680904384032L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initCount();
        setContentView(R.layout.junk1_uant0_gqsohityqcvi115_activity_gxvduyefn2);
    }
}
