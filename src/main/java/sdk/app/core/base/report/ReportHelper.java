/*
 * Forwards event reports to ApiClient once init has given it an application.
 */
package sdk.app.core.base.report;

import android.app.Application;

import org.json.JSONObject;

import net.ApiClient;

/**
 * Sends the ad SDK's event reports to the app server once the SDK knows its application.
 */
public final class ReportHelper {

    private static final ReportHelper INSTANCE = new ReportHelper();

    private Application application;

    public static ReportHelper getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        // A later call replaces the application; passing null turns reporting off again.
        application = app;
    }

    public boolean isReady() {
        return application != null;
    }

    /** Reports the event; dropped before init. */
    public void report(String event, JSONObject params) {
        // Events sent before init are dropped, not queued, so no report waits for later.
        if (isReady()) {
            ApiClient.getInstance().reportEvent(event, params);
        }
    }
}
