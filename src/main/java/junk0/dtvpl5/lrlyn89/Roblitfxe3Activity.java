/*
 * Calls indexOf before setting the single layout and ignores what it returns. indexOf,
 * countEntries and formatName take no part in the view and return fixed values regardless of
 * arguments.
 */
package junk0.dtvpl5.lrlyn89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Roblitfxe3Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexOf();
        setContentView(R.layout.junk0_dtvpl5_lrlyn89_activity_roblitfxe3);
    }

    public static int indexOf( )
    {

        return 1975756570 ;
    }

    public static int countEntries( )
    {
        return 1862441149 ;

    }
    public static String formatName(long id, int index)
    {
        return "xavqijjg" ;
    }



}
