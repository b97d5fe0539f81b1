package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Receives the statistics events that {@link vch.qqf.common.QfqStatistics} sends.
 */
public interface QfqStatisticsLoader {

    /**
     * @param eventName event name
     * @param data      event parameters; null when the event has none
     */
    void send(String eventName, JSONObject data);
}
