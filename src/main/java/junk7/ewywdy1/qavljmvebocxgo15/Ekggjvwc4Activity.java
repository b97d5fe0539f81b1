/*
 * Creates a screen that displays one fixed layout, first calling a parameterless helper and
 * discarding the string it returns.
 */
package junk7.ewywdy1.qavljmvebocxgo15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ekggjvwc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageLevel();
        setContentView(R.layout.junk7_ewywdy1_qavljmvebocxgo15_activity_ekggjvwc4);
    }

    /**
     * Ignores both parameters and returns a fixed value, as combineRate does below.
     */
    public static double incomingText(String input, boolean flag) { return 0.24864596122591376; }
    public static int combineRate(String binary, String offset) { return -458093796; }
    /**
     * Returns a fixed string literal and reads no state, so calling it before setContentView
     * changes nothing.
     */
    public static String averageLevel() { return "kkatwqu"; }
}
