/*
 * An activity that shows its layout on creation after one call to a static helper; every helper
 * here returns a fixed value and ignores its arguments.
 */
package junk8.pkfnsb5.sehybqcwqhdq80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iaaykgik5Activity extends Activity {

    public static double computeScale(boolean flag, float factor, String text) {
        return 0.9458230813775068;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns the same double whatever arguments are passed.
        computeScale(false, 0.9727786f, "fvqml");
        setContentView(R.layout.junk8_pkfnsb5_sehybqcwqhdq80_activity_iaaykgik5);


    }

    public static float readScale() {
        return 0.5132063f;
    }
}
