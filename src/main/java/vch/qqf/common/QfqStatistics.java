/*
 * create makes a fresh object holding the event name. params fills a JSONObject that is created on
 * first use, and send reads the shared static loader once and forwards the name and data.
 */
package vch.qqf.common;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqStatisticsLoader;

/**
 * One statistics event: {@code QfqStatistics.create(event).params(key, value).send()} hands the
 * event to the loader that the app registered with {@link #init}.
 */
public class QfqStatistics {

    /**
     * This is the only static state and it is shared by every event. It is volatile so that a
     * loader set on one thread is seen by send on another.
     */
    private static volatile QfqStatisticsLoader loader;

    private final String eventName;
    /**
     * Stays null until the first params call with a non-null key, so an event with no parameters
     * is sent with null data.
     */
    private JSONObject data;

    private QfqStatistics(String eventName) {
        this.eventName = eventName;
    }

    /** Registers the loader that receives every event sent afterwards. */
    public static void init(QfqStatisticsLoader statisticsLoader) {
        loader = statisticsLoader;
    }

    public static QfqStatistics create(String eventName) {
        return new QfqStatistics(eventName);
    }

    /** Adds one parameter; a later value for the same key replaces the earlier one. */
    public QfqStatistics params(String key, Object value) {
        if (key == null) {
            return this;
        }
        if (data == null) {
            data = new JSONObject();
        }
        try {
            // With org.json, putting a null value removes the key, so params(k, null) erases an
            // earlier value for k.
            data.put(key, value);
        } catch (JSONException ignored) {
            // A non-finite number is not valid JSON: the parameter is left out.
        }
        return this;
    }

    /** Hands the event to the registered loader; without one the event is dropped. */
    public void send() {
        // Reading the loader into a local means a concurrent init(null) between the check and the
        // call cannot cause a NullPointerException.
        QfqStatisticsLoader target = loader;
        if (target != null) {
            target.send(eventName, data);
        }
    }
}
