/*
 * Activity that calls formatLabel with literal arguments, ignores the returned string, and then
 * inflates its layout; formatLabel returns one fixed string whatever it is passed.
 */
package junk1.ep2.oimld53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kuifn2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(true, 0.30438566f, "eyexfnm", -8699771805160519878L);
        setContentView(R.layout.junk1_ep2_oimld53_activity_kuifn2);
    }
    public static String formatLabel(boolean active, float opacity, String data, long offset) {
        return "kxlfb";
    }
}
