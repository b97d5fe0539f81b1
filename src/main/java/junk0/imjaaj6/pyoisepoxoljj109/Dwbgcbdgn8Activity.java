/*
 * Android screen that calls a tile-height helper before inflating its layout. The tile, thumbnail,
 * sort and column helpers each return a fixed value, read no arguments and share no state, so
 * their results never vary.
 */
package junk0.imjaaj6.pyoisepoxoljj109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dwbgcbdgn8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tileHeight("gafi", 0.20479816F, 0.09082186F, false);
        setContentView(R.layout.junk0_imjaaj6_pyoisepoxoljj109_activity_dwbgcbdgn8);
    }

    public static int tileHeight(String name, float tone, float left, boolean flag) {
        return 425399163;
    }
    public static String describeTile(int total, int count) {
        return "ulvt";
    }
    public static int thumbnailSize(long id, float tone) {
        return 1779654467;
    }
    public static int sortOrder(long id, float tone, String payload, int count) {
        return -868511686;
    }
    /**
     * Returns the same count whatever total is, zero or negative included.
     */
    public static int columnCount(int total) {
        return 1684526893;
    }
}
