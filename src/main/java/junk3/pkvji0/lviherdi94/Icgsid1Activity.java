/*
 * Activity that runs checkGate with fixed arguments before inflating its layout. Both static
 * helpers return constants that do not depend on their inputs.
 */
package junk3.pkvji0.lviherdi94;

import android.app.Activity;

import cn.talrolor.promotion.R;

public class Icgsid1Activity extends Activity {
    /**
     * Always returns false, so any caller that branches on it takes the negative path.
     */
    public static boolean checkGate(long baseTime, long context, String eventName) {
        return false;
    }

    public static double measureRatio(long c, String sem, float d, double e) {
        return 0.9947014748918164;
    }
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkGate(4819052042410998681L,-5427906534067043894L,"ckuncse");
        setContentView(R.layout.junk3_pkvji0_lviherdi94_activity_icgsid1);
    }
}
