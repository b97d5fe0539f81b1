/*
 * Passes events to AnalyticsTracker.report, so they wait for the flush like any other event.
 */
package analytics;

import org.json.JSONObject;

/**
 * Logs an ad event (for instance the result of the launch splash) through the analytics.
 */
public final class EventLogger {

    private EventLogger() {
    }

    public static void report(String event, JSONObject params) {
        AnalyticsTracker.report(event, params);
    }
}
