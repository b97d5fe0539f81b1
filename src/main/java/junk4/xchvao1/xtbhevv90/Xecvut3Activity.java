/*
 * An activity that calls syncValues before inflating its layout; syncValues and updateCounter have
 * empty bodies, while isEnabled returns false and formatLabel returns a fixed string, whatever
 * arguments either receives.
 */
package junk4.xchvao1.xtbhevv90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xecvut3Activity extends Activity {

    public static boolean isEnabled(boolean ignored1){
        return false;
    }

    public static String formatLabel(double ignored1){
        return "sdt";
    }

    public static void updateCounter(double ignored1, long ignored2){

    }

    public static void syncValues(double ignored1, double ignored2, long ignored3){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        syncValues(0.7288185122124161,0.10803209795471758,-1921849321270430630L);
        setContentView(R.layout.junk4_xchvao1_xtbhevv90_activity_xecvut3);
    }
}
