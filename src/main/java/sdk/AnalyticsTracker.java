/*
 * Sends one statistics event through QfqStatistics with each JSON entry added as a parameter.
 */
package sdk;

import android.text.TextUtils;

import org.json.JSONObject;

import java.util.Iterator;

import vch.qqf.common.QfqStatistics;

/**
 * Sends a statistics event that the game asked for, with the JSON object's entries as its parameters.
 */
public final class AnalyticsTracker {

    private AnalyticsTracker() {
    }

    public static void track(String event, JSONObject params) {
        if (TextUtils.isEmpty(event)) {
            // A null or empty event name sends nothing.
            return;
        }
        QfqStatistics statistics = QfqStatistics.create(event);
        if (params != null) {
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Values are passed as opt returns them, nested objects and arrays included, in
                // the key order of the JSON iterator.
                statistics.params(key, params.opt(key));
            }
        }
        statistics.send();
    }
}
