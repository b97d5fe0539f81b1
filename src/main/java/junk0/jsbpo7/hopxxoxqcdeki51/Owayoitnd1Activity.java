/*
 * Android screen that inflates its layout and then computes a cart total scale. The scale helper
 * returns the same float for any total, tone or ratio.
 */
package junk0.jsbpo7.hopxxoxqcdeki51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Owayoitnd1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jsbpo7_hopxxoxqcdeki51_activity_owayoitnd1);
        cartTotalScale(0.4018871863655904, 0.5024736628364831, 0.016593633757277404);
    }

    public static float cartTotalScale(double total, double tone, double ratio) {
        return 0.7013646F;
    }
}
