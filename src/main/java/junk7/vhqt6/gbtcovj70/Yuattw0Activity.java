/*
 * Activity that calls maxRetries before setting its layout. maxRetries takes no input and returns
 * the same negative int on every call.
 */
package junk7.vhqt6.gbtcovj70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yuattw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxRetries();
        setContentView(R.layout.junk7_vhqt6_gbtcovj70_activity_yuattw0);
    }

    public static int maxRetries() {
        return -1619885257;
    }
}
