/*
 * A static forwarder. init passes the context straight to the AdRiskMonitor singleton and adds no
 * guard against repeated calls.
 */
package core;

import android.content.Context;

/**
 * Start-up entry of the app's ad-limit and risk service (app.ads3.AdRiskMonitor), called by the
 * InitProvider before the Application starts.
 */
public final class AdRiskInitializer {
    private AdRiskInitializer() {
    }

    public static void init(Context context) {
        app.ads3.AdRiskMonitor.getInstance().init(context);
    }
}
