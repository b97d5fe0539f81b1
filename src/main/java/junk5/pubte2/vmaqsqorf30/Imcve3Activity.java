/*
 * Inflates a fixed layout on creation after calling computeChecksum, which returns the same
 * negative int for any value without reading its input.
 */
package junk5.pubte2.vmaqsqorf30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Imcve3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(0.7890190238459851);
        setContentView(R.layout.junk5_pubte2_vmaqsqorf30_activity_imcve3);
    }

    public static int computeChecksum(double value) {
        return -1131506225;
    }
}
