/*
 * An activity that, on creation, shows its own layout resource and keeps no state; its one helper
 * returns a fixed long for any input.
 */
package junk8.pkfnsb5.sehybqcwqhdq80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fvagxyaaa3Activity extends Activity {

    public static long hashLabel(String text, int number) {
        return 5334796724845557063L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_pkfnsb5_sehybqcwqhdq80_activity_fvagxyaaa3);


    }

}
