/*
 * Shows one layout on start; the static helpers each ignore their arguments and return a constant,
 * so their results never vary with input.
 */
package junk0.ce1.ecfqy21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ksceqxkfw4Activity extends Activity{


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned key is discarded, and the call runs before the layout is set, so it has no
        // effect on what the screen shows.
        hashKey( "annoqo");
        setContentView(R.layout.junk0_ce1_ecfqy21_activity_ksceqxkfw4);
    }

    public static String labelFor( int index) {
        return "tdhrpn";
    }

    public static String describe( float amount,  String text,  double first,  double second) {
        return "yui";
    }

    public static long hashKey( String key) {
        return 5485584014066064605L;
    }

    public static double scoreOf( String name,  double weight,  int count,  long timestamp) {
        return 0.15675106295215402d;
    }

    public static long levelOf( float low,  boolean flag,  float high) {
        return -7973014260465990456L;
    }


}
