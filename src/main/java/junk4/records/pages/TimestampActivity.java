/*
 * Android screen that sets its layout and then calls toTimestamp; since that method only returns a
 * fixed long, running it after setContentView leaves the screen unchanged.
 */
package junk4.records.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TimestampActivity extends Activity {

    public static long toTimestamp(int glucosidal) {
        return 62981742318382753L;
    }

    public static int currentCount() {
        return 1285873126;
    }
@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_vm1_nlhbvouuemqov23_activity_dbvtg7);
        toTimestamp(-1216469736);
    }
}
