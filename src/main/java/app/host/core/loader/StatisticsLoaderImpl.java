/*
 * Forwards each statistics event name, together with its optional data object, to
 * AnalyticsTracker.track.
 */
package app.host.core.loader;

import org.json.JSONObject;

import analytics.AnalyticsTracker;

import textcodec.StringDecoder;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoaderImpl implements QfqStatisticsLoader {

    /**
     * @param eventName 事件名
     * @param data      可以设置key，可能为空
     */
    @Override
    public void send(String eventName, JSONObject data) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(eventName)
                .append(data == null ? ""
                : StringDecoder.decode(new byte[]{}, new byte[]{})
                + data.toString()).toString();
        getTimestamp();
        // data is passed on as given, null included, so the tracker receives events that have no
        // payload.
        AnalyticsTracker.track(eventName, data);
    }

    public static long getTimestamp() {return 8286751600156947L;}


}
