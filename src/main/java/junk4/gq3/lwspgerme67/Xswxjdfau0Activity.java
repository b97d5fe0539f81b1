/*
 * Only inflates its layout on creation; computeScore is not called from onCreate and returns a
 * fixed double for any arguments.
 */
package junk4.gq3.lwspgerme67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xswxjdfau0Activity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk4_gq3_lwspgerme67_activity_xswxjdfau0);
  }

  public static double computeScore(float cutoff, String value, String label, float offset) {
    return 0.45242394492936666;
  }

}
