/*
 * Sends every ad SDK request to the app server by one route. The caller's body, or a fresh object,
 * gets identity fields filled in, then HttpTransport posts it to the path under the base address.
 * The login and ad-report helpers are thin wrappers over that post, and a null callback means
 * nobody hears the answer.
 */
package net;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdSdkManager;
import app.checkin.AppContextHolder;
import app.http.HttpTransport;
import app.http.ServerUrl;
import app.net.HttpCallback;
import app.report.json.AdReportData;
import app.util5.JsonUtils;

/**
 * The ad SDK's requests to the app server: a JSON body posted (through the app's HTTP transport)
 * to a path under the server's base address, with the app's identity added; answered on the main
 * thread.
 */
public class HttpClient {

    /** Login, account binding and refresh of the signed-in user. */
    public static final String PATH_USER_LOGIN = "sdk/user/login";
    /** One step of an ad (load, show, click, close, error). */
    public static final String PATH_AD_REPORT = "sdk/ad/report";

    private static final HttpClient INSTANCE = new HttpClient();

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    /** Logs in with the given fields (a null body refreshes with the stored session). */
    public void post(JSONObject body, HttpCallback callback) {
        // Same route as any other post; only the path is fixed to the login one.
        post(PATH_USER_LOGIN, body, callback);
    }

    /** Sends one ad step; nobody waits for the answer. */
    public void report(AdReportData data) {
        if (data == null) {
            return;
        }
        try {
            // The report is serialised to a JSON string and parsed back into a JSONObject, so it
            // takes the identity fields like any other body.
            post(PATH_AD_REPORT, new JSONObject(JsonUtils.toJson(data)), null);
        } catch (JSONException ignored) {
            // a report that can't be written is dropped
        }
    }

    /**
     * Posts the body to the path under the app server, with the app's identity added: app id,
     * channel, device id, OAID, the login token and the SDK version.
     */
    public void post(String path, JSONObject body, HttpCallback callback) {
        JSONObject json = body == null ? new JSONObject() : body;
        // Fills the caller's own JSONObject in place, so a body passed in comes back holding the
        // identity keys too.
        addIdentity(json);
        HttpTransport.getInstance().post(baseUrl(), path, json, callback);
    }

    /** The app server's base address, ending with "/". */
    static String baseUrl() {
        String url = AppContextHolder.getBaseUrl();
        if (TextUtils.isEmpty(url)) {
            url = ServerUrl.get();
        }
        // Appends a slash only when it is missing: for example "x/api" becomes "x/api/", while an
        // empty address stays empty.
        return url.endsWith("/") || url.isEmpty() ? url : url + "/";
    }

    private void addIdentity(JSONObject json) {
        AdSdkManager sdk = AdSdkManager.getInstance();
        try {
            putIfAbsent(json, "appId", sdk.getAppId());
            putIfAbsent(json, "channel", sdk.getChannel());
            putIfAbsent(json, "deviceId", sdk.getDeviceId());
            putIfAbsent(json, "oaid", sdk.getOaid());
            putIfAbsent(json, "token", sdk.getToken2());
            putIfAbsent(json, "sdkVersion", sdk.getVersionCode());
        } catch (JSONException ignored) {
            // the identity is best effort
        }
    }

    private static void putIfAbsent(JSONObject json, String key, Object value) throws JSONException {
        // Null identity values are skipped and keys the caller already set are kept, so a caller
        // can override any identity field.
        if (value != null && !json.has(key)) {
            json.put(key, value);
        }
    }
}
