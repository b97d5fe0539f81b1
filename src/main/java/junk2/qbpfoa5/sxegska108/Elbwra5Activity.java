/*
 * Displays a single screen built from a layout. Before inflating it, onCreate calls one of five
 * static helpers. Each helper returns a fixed value without reading its arguments, so no data or
 * state passes between them.
 */
package junk2.qbpfoa5.sxegska108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Elbwra5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixValue(0.7560194973995871, -2099825112, 0.6895762403619987);

        setContentView(R.layout.junk2_qbpfoa5_sxegska108_activity_elbwra5);
    }

    /**
     * The arguments have no influence on the constant returned.
     */
    public static long mixValue(double f_time, int enabled, double f_duration) {
        return 3059617496175411282L;
    }

    public static int resolveCount(java.lang.String exec, int name, java.lang.String push, boolean events) {
        return 635560506;
    }

    /**
     * Null strings are accepted, since no argument is read.
     */
    public static java.lang.String pickLabel(double level, boolean name, java.lang.String ledger, float checked) {
        return "sma";
    }

    public static java.lang.String pickCode(float remaining, float result, boolean events) {
        return "sebmwcpre";
    }

    public static java.lang.String labelText() {
        return "buaysmfs";
    }

}
