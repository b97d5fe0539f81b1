/*
 * Queues or sends analytics events. Until flush runs, track keeps each event in a bounded list;
 * after flush, events go straight to the API client. trackEvent and report are other names for
 * track, and initTracker only records the debug flag and app id that createJson reads.
 */
package analytics;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.ApiClient;

/**
 * The ad SDK's analytics: named events with their values, sent to the app server. Events
 * tracked before the ad config has arrived wait until {@link #flush()}.
 */
public class AnalyticsTracker {

    /** Events kept at most while waiting for the ad config; older ones are dropped. */
    private static final int MAX_PENDING = 200;
    private static final Object LOCK = new Object();
    /**
     * Each entry is a two-slot array: the event name, then its parameters.
     */
    private static final List<Object[]> pending = new ArrayList<>();
    /**
     * Once set it stays true; nothing here clears it.
     */
    private static boolean flushed;
    private static boolean debug;
    private static String appId;

    /** Starts the tracker for the app, then runs the next start-up step. */
    public static void initTracker(Context context, boolean debugEnabled, String id, Runnable ready) {
        debug = debugEnabled;
        appId = id;
        if (ready != null) {
            ready.run();
        }
    }

    public static void track(String event, JSONObject params) {
        synchronized (LOCK) {
            if (!flushed) {
                if (pending.size() >= MAX_PENDING) {
                    // Dropping the oldest keeps at most 200: the 201st event pushes out the first
                    // one queued.
                    pending.remove(0);
                }
                pending.add(new Object[]{event, params});
                return;
            }
        }
        // Sent outside the lock so a slow report does not hold up other callers.
        ApiClient.getInstance().reportEvent(event, params);
    }

    public static void trackEvent(String event, JSONObject params) {
        track(event, params);
    }

    public static void report(String event, JSONObject params) {
        track(event, params);
    }

    /** Sends the waiting events; later events go out at once. */
    public static void flush() {
        List<Object[]> events;
        synchronized (LOCK) {
            flushed = true;
            // Copying frees the lock for sending. Events tracked while the copy is sent go
            // straight out, possibly ahead of older queued ones.
            events = new ArrayList<>(pending);
            pending.clear();
        }
        for (Object[] event : events) {
            ApiClient.getInstance().reportEvent((String) event[0], (JSONObject) event[1]);
        }
    }

    /** The common values of a report: the analytics id of this install and the app id. */
    public static JSONObject createJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("distinctId", SensorsDataAPI.sharedInstance().getDistinctId());
            // A missing app id is written as an empty string rather than left out.
            json.put("appId", appId == null ? "" : appId);
            json.put("debug", debug);
        } catch (JSONException ignored) {
            // returned without the common values
        }
        return json;
    }
}
