/*
 * An activity that calls the empty prepareBuffer before inflating its layout; countMatches and
 * computeLimit return fixed ints for any argument, and notifyListeners and flushQueue have empty
 * bodies, so no call here changes state.
 */
package junk4.xchvao1.xtbhevv90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xekny0Activity extends Activity {

    public static int countMatches(String ignored1){
        return -544088172;
    }

    public static void prepareBuffer(){

    }

    public static int computeLimit(long ignored1){
        return 719952258;
    }

    public static void notifyListeners(int ignored1, boolean ignored2, String ignored3){

    }

    public static void flushQueue(boolean ignored1, int ignored2, String ignored3){

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareBuffer();
        setContentView(R.layout.junk4_xchvao1_xtbhevv90_activity_xekny0);
    }
}
