/*
 * Activity that calls sampleRate and then sets its content view; both static helpers return fixed
 * doubles, sampleRate without reading amount, max or isSimple.
 */
package junk7.abb3.wjwugccd34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pafnhagbh1Activity extends Activity {
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Return value is ignored and the call touches no state.
        sampleRate(1791904370, 0.78974575f, false);

        setContentView(R.layout.junk7_abb3_wjwugccd34_activity_pafnhagbh1);
    }

    public static double defaultWeight() {
        return 0.39133395010969685d;
    }
    public static double sampleRate(int amount, float max, boolean isSimple) {
        return 0.2099699317868794d;
    }

}
