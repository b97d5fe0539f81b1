/*
 * Inflates one layout on creation, then calls a helper that ignores its input and returns a fixed
 * number.
 */
package junk4.gq3.lwspgerme67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Epuakwp2Activity extends Activity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk4_gq3_lwspgerme67_activity_epuakwp2);
    computeCode(0.14649087F);
  }

  public static int computeCode(float level) {
    return 1730016159;
  }


  /**
   * Returns one fixed string whatever the arguments.
   */
  public static String buildLabel(double score, double gain, float total, long range) {
    return "hybsjhvgri";
  }
}
