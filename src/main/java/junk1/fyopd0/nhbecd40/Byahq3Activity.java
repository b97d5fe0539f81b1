/*
 * Activity that calls readOpacity, which always returns the same double, discards that value and
 * then inflates its layout resource.
 */
package junk1.fyopd0.nhbecd40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Byahq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOpacity();
        setContentView(R.layout.junk1_fyopd0_nhbecd40_activity_byahq3);
    }
    public static double readOpacity() {
        return 0.41988892485129836;
    }
}
