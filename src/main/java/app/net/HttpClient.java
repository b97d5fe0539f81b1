package app.net;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.checkin.AppContextHolder;
import app.codec.StringDecoder;
import app.http.HttpTransport;
import app.verify.SessionCredentials;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Plain HTTP calls of the app outside the JSON envelope of HttpRequest: the web bridges' GET and
 * POST (on the calling thread), the number-verification requests and the pay channel list. Paths
 * without a scheme go to the app server's base URL.
 */
public class HttpClient {

    private static final HttpClient INSTANCE = new HttpClient();

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    public static HttpClient getDefault() {
        return INSTANCE;
    }

    /** GET on the calling thread; the reply body, or null. */
    public String get(String url, JSONObject params) {
        return HttpTransport.getInstance().getSync(resolve(url), params);
    }

    /** POST of a JSON text on the calling thread; the reply body, or null. */
    public String post(String url, String jsonBody) {
        return HttpTransport.getInstance().postSync(resolve(url), jsonBody);
    }

    /** POST of the JSON object in the background; the reply is not read. */
    public void post(String url, JSONObject body) {
        HttpTransport.getInstance().post(resolve(url), "", body, null);
    }

    /** Asks the server to verify the number-verification token. */
    public void requestVerify(String token, HttpCallback callback) {
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpTransport.getInstance().post(AppContextHolder.getBaseUrl(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), params, callback);
    }

    /** The number-verification session (token and app key) from the server, on the calling thread. */
    public SessionCredentials getSessionCredentials() {
        String body = get(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        try {
            JSONObject model = new JSONObject(body).optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return model == null ? null : QfqStringUtil.fromJson(model.toString(), SessionCredentials.class);
        } catch (Exception e) {
            return null;
        }
    }

    /** Keeps the verified value and its flag. */
    public void storeValue(String value, int flag) {
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
    }

    /** Loads the pay channel list. */
    public void send(HttpCallback callback) {
        HttpTransport.getInstance().get(AppContextHolder.getBaseUrl(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), null, callback);
    }

    /** The address a request goes to: an absolute URL as it is, anything else under the app's server. */
    public static String resolve(String url) {
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }
        return AppContextHolder.getBaseUrl() + (url == null ? "" : url);
    }
}
