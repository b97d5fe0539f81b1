/*
 * Inflates its layout first and only then calls computeBlend, whose fixed result is dropped.
 */
package junk4.gq3.lwspgerme67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xfipaq1Activity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk4_gq3_lwspgerme67_activity_xfipaq1);
    computeBlend(0.014751253572658718, 0.6217755258216371);
  }

  /**
   * Returns true for every input, including null strings, since no argument is read.
   */
  public static boolean isValid(String key, String token, String token2, float step) {
    return true;
  }

  public static double computeBlend(double cutoff, double limit) {
    return 0.46005125618804354;
  }

}
