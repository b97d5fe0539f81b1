/*
 * Activity whose onCreate calls computeToken with four numeric arguments before inflating its
 * layout. computeToken returns the same long constant for every combination of them.
 */
package junk7.xrtah7.mysgknmanqg42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oonajuprq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(1856471275, 0.22190589f, 0.6816113624216599, 1284558744);
        setContentView(R.layout.junk7_xrtah7_mysgknmanqg42_activity_oonajuprq1);
    }

    public static long computeToken(int seed, float scale, double offset, int window) {
        return -4850789632622476006L;
    }
}
