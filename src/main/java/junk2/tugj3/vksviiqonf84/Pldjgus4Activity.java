/*
 * onCreate runs a static lookup that returns one negative int for any pair of strings and flag,
 * then inflates the layout. The other static method answers false, and neither keeps state.
 */
package junk2.tugj3.vksviiqonf84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pldjgus4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lookupIndex("tjrf", "cbti", false);
        setContentView(R.layout.junk2_tugj3_vksviiqonf84_activity_pldjgus4);
    }

    public static boolean hasPending() {
        return false;
    }

    public static int lookupIndex(java.lang.String param, java.lang.String ex11, boolean point) {
        return -1994631810;
    }

}
