/*
 * Shows one screen from its layout resource; codeOf returns one fixed negative int whatever name,
 * mz or adduct it gets, and onCreate calls it before inflating the layout.
 */
package junk1.pp3.iaqspes56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xrowrw6Activity extends Activity {
    public static int codeOf(String name, long mz, String adduct) {
        return -1316562730;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        codeOf("jrbx", -1413391562685352603L, "mjcprthcet");
        setContentView(R.layout.junk1_pp3_iaqspes56_activity_xrowrw6);
    }
}
