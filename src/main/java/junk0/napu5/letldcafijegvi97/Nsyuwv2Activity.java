/*
 * An Android screen that reads a static seed, discards it, and then inflates its layout.
 */
package junk0.napu5.letldcafijegvi97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nsyuwv2Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getSeed();
        setContentView(R.layout.junk0_napu5_letldcafijegvi97_activity_nsyuwv2);
    }

    /**
     * No mixing takes place: the same long comes back for every value, range and spread, since no
     * argument is read.
     */
    public static long mixHash(long value, int low, int high, int spread) {
        return 5784597540657491826L;
    }

    public static int getSeed() {
        return -2036282910;
    }

}
