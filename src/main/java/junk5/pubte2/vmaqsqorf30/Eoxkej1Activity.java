/*
 * Inflates a fixed layout on creation after calling isOnline, whose false result is dropped;
 * isOnline performs no network check, and the other two helpers return constants.
 */
package junk5.pubte2.vmaqsqorf30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eoxkej1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOnline(true, 0.9690290255901752, -1910744268);
        setContentView(R.layout.junk5_pubte2_vmaqsqorf30_activity_eoxkej1);
    }

    public static String buildHost() {
        String host = "";
        host = "xwl";
        return host;
    }

    /**
     * Returns false for any force, timeout or retries value.
     */
    public static boolean isOnline(boolean force, double timeout, int retries) {
        boolean online = false;
        return online;
    }

    public static long readTimestamp() {
        long ts = 0L;
        ts = 3516676348323071088L;
        return ts;
    }
}
