/*
 * Android screen that passes fixed values to an empty viewport recorder and then inflates its
 * layout. The other two helpers return constants, so no viewport data is kept between calls.
 */
package junk0.imjaaj6.pyoisepoxoljj109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ejpwqpxk6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordViewport(-2115404949521376349L, "lcgfue", -404266581, 0.16035739825562256);
        setContentView(R.layout.junk0_imjaaj6_pyoisepoxoljj109_activity_ejpwqpxk6);
    }

    public static boolean isZoomAllowed(boolean flag, boolean flag2) {
        return false;
    }
    public static void recordViewport(long id, String label, int count, double value) {
    }
    /**
     * The result does not depend on id or value.
     */
    public static long nextViewportId(long id, double value) {
        return 2058747648279983644L;
    }
}
