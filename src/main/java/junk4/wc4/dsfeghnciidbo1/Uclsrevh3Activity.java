/*
 * An activity that calls readPrefix, ignores the fixed string it returns, and then inflates its
 * layout; parseAmount and readCounter return constants, with parseAmount disregarding its
 * argument.
 */
package junk4.wc4.dsfeghnciidbo1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uclsrevh3Activity extends Activity {

    public static String readPrefix(){
        return "tffjfwcgne";
    }

    public static double parseAmount(String ignored1){
        return 0.8912537606620154;
    }

    public static long readCounter(){
        return -6775380579079730255L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readPrefix();
        setContentView(R.layout.junk4_wc4_dsfeghnciidbo1_activity_uclsrevh3);
    }
}
