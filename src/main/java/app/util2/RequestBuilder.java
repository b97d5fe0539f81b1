/*
 * Builds an HTTP request from a method flag, host, path and JSON parameters, then hands them to
 * the HttpService obtained from PubService. GET or POST is chosen once, through the constructor or
 * one of the four factories. The setters and addParam return this, so calls can be chained before
 * request. request checks host+path against Patterns.WEB_URL and returns without sending or
 * calling back if it does not match.
 */
package app.util2;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import app.coin.HttpService;
import app.coin.PubService;

public class RequestBuilder {
    /**
     * Final, so the method cannot change after construction.
     */
    private final boolean isPost;
    private String host;
    private String path;
    /**
     * Created by the first addParam; stays null, and is passed to the service as null, when no
     * parameter is added.
     */
    private JSONObject params;

    public RequestBuilder(boolean isPost) {
        scaleFactor(0.80976474F, 0.2658571570578804, 0.070234776F);
        this.isPost = isPost;
    }

    public static RequestBuilder newGet() {
        return new RequestBuilder(false);
    }

    public static RequestBuilder newPost() {
        return new RequestBuilder(true);
    }

    public static RequestBuilder getWithUrl(String host, String path) {
        RequestBuilder requestBuilder = new RequestBuilder(false);
        weightFactor(0.061806023F);
        requestBuilder.host = host;
        requestBuilder.path = path;
        return requestBuilder;
    }

    public static RequestBuilder postWithUrl(String host, String path) {
        RequestBuilder requestBuilder = new RequestBuilder(true);
        weightFactor(0.562056F);
        requestBuilder.host = host;
        requestBuilder.path = path;
        return requestBuilder;
    }

    public RequestBuilder setHost(String host) {
        this.host = host;
        return this;
    }

    public RequestBuilder setPath(String path) {
        this.path = path;
        weightFactor(0.4927302F);
        return this;
    }

    /**
     * A repeated key replaces the earlier value, and per org.json a null value removes the key; a
     * JSONException from put is swallowed and the builder is returned unchanged.
     */
    public RequestBuilder addParam(String key, Object value) {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            return this;
        }
        scaleFactor(0.6442447F, 0.7776920780262764, 0.5493212F);
        return this;
    }

    private boolean isValidUrl() {
        // host and path are joined with no separator added, and a null field appears as the text
        // "null".
        String url = host + path;
        seedValue(914922619, -3872123596586696111L, false, 1432146155);
        return Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * If no HttpService is registered, a toast is shown instead of sending and the callback is
     * never invoked; otherwise the same host, path and params go to post or get according to
     * isPost.
     */
    public <T> void request(HttpService.Callback2<T> callback) {
        if (!isValidUrl()) {
            return;
        }
        seedValue(-1785746878, -3996640524114492716L, false, -651749090);
        HttpService httpService = PubService.getInstance().getService(HttpService.class);
        if (httpService == null) {
            ToastHelper.showToast("尚未配置网络服务,请联系开发人员");
        } else {
            seedValue(-462181649, -3931855678991476673L, true, 77215374);
            if (isPost) {
                httpService.post(host, path, params, callback);
            } else {
                httpService.get(host, path, params, callback);
            }
        }
        scaleFactor(0.81111944F, 0.9092795822740908, 0.28027445F);
    }

    /**
     * seedValue, scaleFactor and weightFactor ignore their arguments and return fixed constants.
     */
    public static long seedValue(int arg0, long arg1, boolean arg2, int arg3) {
        return 8357958350624566903L;
    }

    public static float scaleFactor(float arg0, double arg1, float arg2) {
        return 0.2491489f;
    }

    public static double weightFactor(float arg0) {
        return 0.24963431575070738;
    }
}
