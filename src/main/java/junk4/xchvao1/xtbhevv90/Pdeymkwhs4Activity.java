/*
 * An activity that calls readThreshold, discards its fixed float, and inflates its layout;
 * deriveId returns the same long for any int, and readBase returns another fixed long.
 */
package junk4.xchvao1.xtbhevv90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pdeymkwhs4Activity extends Activity {

    public static float readThreshold(){
        return 0.28783125f;
    }

    public static long deriveId(int ignored1){
        return 4238748924033099427L;
    }

    public static long readBase(){
        return -6499202825264735304L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readThreshold();
        setContentView(R.layout.junk4_xchvao1_xtbhevv90_activity_pdeymkwhs4);
    }
}
