/*
 * Sets one layout and only afterwards calls refreshScreen, which, like prepareScreen, has an empty
 * body. isReady and buildLabel return constants whatever their arguments.
 */
package junk5.kr3.srexu87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yysud3Activity extends Activity {

    
    public static boolean isReady(int count, float factor, double ratio)
     {
        return false;
    }


    
    /**
     * A null prefix is accepted because prefix is not read.
     */
    public static String buildLabel(double ratio, String prefix, int count)
     {
        return "hxajdjyh";
    }


    
    public static void prepareScreen()
     {
    }


    
    public static void refreshScreen()
     {
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
     {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_kr3_srexu87_activity_yysud3);
      refreshScreen();
    }
}
