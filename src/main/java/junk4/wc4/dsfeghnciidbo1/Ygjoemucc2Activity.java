/*
 * An activity that calls applyOffsets before setting its layout; applyOffsets has an empty body,
 * and the remaining static methods return fixed long or string constants regardless of their
 * arguments, so none of them depend on input.
 */
package junk4.wc4.dsfeghnciidbo1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ygjoemucc2Activity extends Activity {

    public static long readOffset(){
        return -5606990291322938490L;
    }

    public static String formatKey(long ignored1, boolean ignored2, long ignored3){
        return "sergdtwcns";
    }

    public static String describeMode(float ignored1, String ignored2){
        return "pnqfkl";
    }

    public static String joinTokens(String ignored1, String ignored2, float ignored3){
        return "blpnvb";
    }

    public static void applyOffsets(double ignored1, double ignored2, float ignored3){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because applyOffsets has an empty body, this call leaves the activity's state untouched
        // and could move after setContentView without changing behaviour.
        applyOffsets(0.8956513959432987,0.11981405065748396,0.22958726f);
        setContentView(R.layout.junk4_wc4_dsfeghnciidbo1_activity_ygjoemucc2);
    }
}
