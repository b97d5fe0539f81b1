/*
 * Calls computeLimit before inflating its layout; both helpers return fixed values, so the call
 * has no effect on the screen.
 */
package junk4.kcgmhp0.jwjhoin81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ocwga1Activity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeLimit(0.6021756483779157, "ugnmsbvdq", 0.8616297F, -1239080600492142463L);
    setContentView(R.layout.junk4_kcgmhp0_jwjhoin81_activity_ocwga1);
  }

  /**
   * Returns the same small double for every input.
   */
  public static double scaleValue(double input) {
    return 0.009071085857895511;
  }


  public static int computeLimit(double budget, String label, float window, long base) {
    return 2038251063;
  }

}
