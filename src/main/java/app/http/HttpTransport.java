/*
 * Sends the app's HTTP requests through one shared OkHttp client that has 30-second connect, read
 * and write timeouts and ignores any system proxy. The asynchronous get and post join the base URL
 * and path and build a request. When the URL does not parse, they report code -1 to the callback;
 * otherwise they enqueue the request and post the outcome to the main thread through one Handler.
 * getSync and postSync reuse the same request builders on the calling thread and fold every
 * failure into a null return. GET sends the JSON parameters as query parameters, while POST sends
 * them as a JSON body.
 */
package app.http;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.Proxy;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import app.net.HttpCallback;

/**
 * The app's HTTP transport: GET with the parameters in the query, POST with them as a JSON body,
 * on base URL + path. Replies reach the callback on the main thread. HttpRequest sends through it
 * (by way of the ad SDK's getSdk()) outside debug mode; app.net.HttpClient uses it too.
 */
public class HttpTransport {

    /**
     * Content type of every POST body; the JSON text is encoded as UTF-8 to match the declared
     * charset.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * volatile is what makes the double-checked locking in getInstance correct: without it,
     * another thread could see a non-null reference to a not yet fully built object.
     */
    private static volatile HttpTransport instance;

    private final OkHttpClient client;
    /**
     * Bound to the main looper, so callbacks run on the UI thread even though OkHttp answers on
     * its own worker threads.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public HttpTransport() {
        // Proxy.NO_PROXY makes requests go direct even when the device has a proxy configured.
        client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .proxy(Proxy.NO_PROXY)
                .build();
    }

    public static HttpTransport getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each creating a client.
        if (instance == null) {
            synchronized (HttpTransport.class) {
                if (instance == null) {
                    instance = new HttpTransport();
                }
            }
        }
        return instance;
    }

    public void get(String baseUrl, String url, JSONObject params, HttpCallback callback) {
        // join runs a second time only on the failure path, to name the rejected URL in the
        // message.
        Request request = buildGet(join(baseUrl, url), params);
        if (request == null) {
            // The failure is posted rather than thrown, so get returns before onError runs, and
            // onError runs on the main thread.
            fail(callback, -1, "bad url: " + join(baseUrl, url), null);
            return;
        }
        enqueue(request, callback);
    }

    public void post(String baseUrl, String url, JSONObject params, HttpCallback callback) {
        // Null parameters still send a valid empty JSON object rather than an empty body.
        Request request = buildPost(join(baseUrl, url), params == null ? "{}" : params.toString());
        if (request == null) {
            fail(callback, -1, "bad url: " + join(baseUrl, url), null);
            return;
        }
        enqueue(request, callback);
    }

    /** GET on the calling thread; the reply body, or null on failure. Not for the main thread. */
    public String getSync(String url, JSONObject params) {
        // buildGet returns null for an unparseable URL and execute maps that to null, so a bad URL
        // and a network failure look the same to the caller.
        return execute(buildGet(url, params));
    }

    /** POST of a JSON text on the calling thread; the reply body, or null on failure. */
    public String postSync(String url, String jsonBody) {
        return execute(buildPost(url, jsonBody == null ? "{}" : jsonBody));
    }

    private static String join(String baseUrl, String url) {
        // Null parts become "": join(null, "api/x") gives "api/x", which has no scheme and is then
        // rejected by HttpUrl.parse.
        return (baseUrl == null ? "" : baseUrl) + (url == null ? "" : url);
    }

    private static Request buildGet(String url, JSONObject params) {
        // HttpUrl.parse returns null for anything that is not an absolute http or https URL; that
        // null is the only bad-URL signal.
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            return null;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        if (params != null) {
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // A key mapped to null or JSONObject.NULL is left out of the query instead of
                // being sent as "null". Other values go through toString, so {"page":2} adds
                // page=2, and addQueryParameter handles the escaping.
                Object value = params.opt(key);
                if (value != null && value != JSONObject.NULL) {
                    builder.addQueryParameter(key, value.toString());
                }
            }
        }
        return new Request.Builder().url(builder.build()).get().build();
    }

    private static Request buildPost(String url, String jsonBody) {
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            return null;
        }
        // The string is sent as given, with no check that it is valid JSON; postSync passes the
        // caller's text straight through.
        return new Request.Builder().url(httpUrl).post(RequestBody.create(jsonBody, JSON)).build();
    }

    private String execute(Request request) {
        if (request == null) {
            return null;
        }
        // try-with-resources closes the response on every path, which frees the pooled connection.
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status gives null just like an IOException, so the synchronous callers
            // never see the status code.
            return response.isSuccessful() && body != null ? body.string() : null;
        } catch (IOException e) {
            return null;
        }
    }

    private void enqueue(Request request, HttpCallback callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors, timeouts and cancellation all arrive here and are reported as
                // code -1 with the exception's message.
                fail(callback, -1, e.getMessage(), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                String text;
                try {
                    // The body is read here on the OkHttp thread because it can be consumed only
                    // once and the response is closed below, before the posted lambdas run.
                    text = body == null ? null : body.string();
                } catch (IOException e) {
                    response.close();
                    // A failure while reading the body takes the same -1 path as a failed
                    // connection.
                    onFailure(call, e);
                    return;
                }
                // Code and message are copied into locals before close, so the posted lambdas
                // capture plain values and never touch the closed response.
                int code = response.code();
                String message = response.message();
                response.close();
                // With no callback, the body is still read and the response closed, so
                // fire-and-forget posts complete and release their connection.
                if (callback == null) {
                    return;
                }
                // Only 2xx counts as success; a 404, for example, becomes onError(404, message,
                // body text) and carries the server's error body.
                if (code >= 200 && code < 300) {
                    mainHandler.post(() -> callback.onSuccess(text));
                } else {
                    mainHandler.post(() -> callback.onError(code, message, text));
                }
            }
        });
    }

    /**
     * Posting even an immediate failure keeps a single rule: the callback always runs later and
     * always on the main thread.
     */
    private void fail(HttpCallback callback, int code, String message, String body) {
        if (callback != null) {
            mainHandler.post(() -> callback.onError(code, message, body));
        }
    }
}
