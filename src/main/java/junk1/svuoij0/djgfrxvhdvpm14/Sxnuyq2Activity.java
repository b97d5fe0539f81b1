/*
 * Shows one screen from its layout resource; isReady always returns false and is called after
 * setContentView, once the layout exists.
 */
package junk1.svuoij0.djgfrxvhdvpm14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sxnuyq2Activity extends Activity {
    public static boolean isReady() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_svuoij0_djgfrxvhdvpm14_activity_sxnuyq2);
        isReady();
    }
}
