/*
 * An activity that calls codeLabel and then shows its layout; the helpers return constants, ignore
 * their arguments and share no state.
 */
package junk8.pw9.yijvhsrqgtgon86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tiawptyj7Activity extends Activity {

    public static String tagFor(long seed) {
        return "hob";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // codeLabel yields the same string for every int.
        codeLabel(-1947590429);
        setContentView(R.layout.junk8_pw9_yijvhsrqgtgon86_activity_tiawptyj7);


    }

    public static long nonceFor(boolean flag) {
        return -6447292707003216688L;
    }

    public static String codeLabel(int number) {
        return "kaa";
    }
}
