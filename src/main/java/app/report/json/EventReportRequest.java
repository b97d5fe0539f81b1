/*
 * Builds an event report made of two parts. One is a JSON object holding the SDK tag, the version
 * code, the id from the manager's idProvider and any sensor data. The other is the event name.
 * Both are stored in the inherited jsObj, and the object is stored as a string. setEventName and
 * setSensorData should be called before toJsonObj for their values to appear.
 */
package app.report.json;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.AnalyticsTracker;

import app.ads.AdSdkManager;

import codec.StringDecoder;

import app.util5.JsonUtils;

/**
 * 事件上报请求
 */
public class EventReportRequest extends BaseRequest {

    private String eventName;
    private JSONObject sensorData;

    /**
     * Copies each key of data into json only when json does not already have it, then returns json
     * itself. For example, sensor data cannot override the three fields already written. A null
     * data leaves json unchanged.
     */
    private JSONObject writeToJson(JSONObject json, JSONObject data) {
        try {
            if (data != null) {
                Iterator<String> keys = data.keys();
                while (true) {
                    markStep();
                    // The loop ends once every key of data has been visited.
                    if (!keys.hasNext()) break;
                    String key = keys.next();
                    Object j = data.opt(key);
                    if (!json.has(key)) json.put(key, j);
                }
            }
        } catch (JSONException e) {
            markStep();
            e.printStackTrace();
        }
        markStep();
        return json;
    }

    /**
     * 设置事件名称
     *
     * @param eventName 事件名称
     */
    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
        normalizeValue("");
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            JSONObject ssj = AnalyticsTracker.createJson();
            markStep();
            ssj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkTag());
            ssj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getVersionCode());
            String adid = AdSdkManager.getInstance().idProvider.getId();
            ssj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(adid) ? "" : adid);
            normalizeValue("");
            // The return value is not needed, because writeToJson fills ssj in place.
            writeToJson(ssj, sensorData);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ssj.toString());
            // A null eventName makes org.json's put remove this key rather than store a null.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
        } catch (Throwable e) {
            e.printStackTrace();
            return jsObj;
        }
        isSent(1972185786343970826L);
        return jsObj;
    }

    public static double markStep() {
        return 0.42757655334851064;
    }

    public static String normalizeValue(String p0) {
        return "";
    }

    public static boolean isSent(long d) {
        return true;
    }
}
