/*
 * Sets the activity's layout, then passes a name, stamp and flag to recordEvent, whose empty body
 * stores nothing and returns at once.
 */
package junk8.kwsjwc1.sowfpbjc60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rolrgl1Activity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk8_kwsjwc1_sowfpbjc60_activity_rolrgl1);
        recordEvent("fppetskyhx", 8917713467130436592L, true);
    }

    public static void recordEvent(String name, long stamp, boolean flag) {}
}
