/*
 * An activity that calls calculateFactor with literal floats and a string, discards the fixed
 * double it returns regardless of those inputs, and then inflates its layout.
 */
package junk4.xchvao1.xtbhevv90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gixiagj6Activity extends Activity {

    public static double calculateFactor(float ignored1, float ignored2, float ignored3, String ignored4){
        return 0.19921554740630965;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateFactor(0.8712265f,0.9087712f,0.33088154f,"qklmwxc");
        setContentView(R.layout.junk4_xchvao1_xtbhevv90_activity_gixiagj6);
    }
}
