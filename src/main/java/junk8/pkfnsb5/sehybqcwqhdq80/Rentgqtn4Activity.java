/*
 * An activity whose onCreate calls mixStamp before setting its layout; the helpers either return
 * constant longs or have empty bodies, so they share no state and need no call order.
 */
package junk8.pkfnsb5.sehybqcwqhdq80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rentgqtn4Activity extends Activity {

    public static long mixStamp(int number, double value, boolean flag, float factor) {
        return 3768966607078996052L;
    }

    public static long sumTotal(boolean flag, int number, double value) {
        return 5888950052224292549L;
    }

    /**
     * Empty body, so calling it has no effect.
     */
    public static void refreshView() {
    }
    public static void resetState() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixStamp(-838455507, 0.9868447298575266, false, 0.36762267f);
        setContentView(R.layout.junk8_pkfnsb5_sehybqcwqhdq80_activity_rentgqtn4);


    }

}
