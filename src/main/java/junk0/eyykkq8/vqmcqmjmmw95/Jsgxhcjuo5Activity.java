/*
 * Sets one layout, then calls isSame and ignores its answer. Each helper returns a constant:
 * isSame is false even for two equal longs, isOpen is always true, allowAll is false for any
 * flags, and indexOfName and keyFor never look at their inputs.
 */
package junk0.eyykkq8.vqmcqmjmmw95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jsgxhcjuo5Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_eyykkq8_vqmcqmjmmw95_activity_jsgxhcjuo5);
        isSame( 2003595101773642566L, 1006018311910167490L);
    }

    public static int indexOfName( String name,  int start) {
        return 1571738770;
    }

    public static boolean isOpen( ) {
        return true;
    }

    public static boolean isSame( long first,  long second) {
        return false;
    }

    public static String keyFor( long id,  String prefix,  String suffix) {
        return "ehmpv";
    }

    public static boolean allowAll( boolean first,  boolean second,  boolean third) {
        return false;
    }


}
