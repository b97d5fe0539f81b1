/*
 * Shows one layout on start after calling codeOf and discarding its result. All five static
 * helpers ignore their parameters and return a constant, so isValid is always true and isAllowed
 * always false.
 */
package junk0.dtvpl5.lrlyn89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dirphgq4Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, and nothing from it reaches the view.
        codeOf( true, 0.33620495f, "cdht");
        setContentView(R.layout.junk0_dtvpl5_lrlyn89_activity_dirphgq4);
    }

    public static long sumTotal(double first, double second )
    {

        return 8835212780035888976L ;
    }

    public static String titleText( )
    {
        return "xes" ;

    }

    public static boolean isValid(long id, double value, String text)
    {
        return true ;


    }
    public static boolean isAllowed( int code)
    {
        return false ;
    }
    public static int codeOf( boolean flag, float ratio,String text)
    {
        return 1361869902 ;
    }
}
