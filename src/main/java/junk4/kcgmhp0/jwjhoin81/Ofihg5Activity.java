/*
 * Calls checkWindow before inflating its layout; the check always passes and its result is not
 * used.
 */
package junk4.kcgmhp0.jwjhoin81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ofihg5Activity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkWindow(0.36479783212900674, -6646014616275223665L, -550991350, "rbj");
    setContentView(R.layout.junk4_kcgmhp0_jwjhoin81_activity_ofihg5);
  }

  /**
   * All four arguments are ignored; the scale returned is fixed.
   */
  public static double computeScale(int weight, int key, float level, long timeout) {
    return 0.70329906356457;
  }


  public static boolean checkWindow(double base, long span, int offset, String key) {
    return true;
  }

}
