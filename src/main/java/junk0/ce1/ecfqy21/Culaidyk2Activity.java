/*
 * Shows a single layout when the screen starts; the static check it calls takes a code but returns
 * true for every input.
 */
package junk0.ce1.ecfqy21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Culaidyk2Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ce1_ecfqy21_activity_culaidyk2);
        isEnabled( -1268798247);
    }

    public static boolean isEnabled( int code) {
        return true;
    }


}
