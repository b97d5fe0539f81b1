/*
 * Singleton around one OkHttpClient with two jobs. send builds an OkHttp request from an
 * EgretRequest, runs it on a copy of the client with that request's time-outs, and fills an
 * EgretResponse with status, headers and body. The post methods send a JSON body to the app
 * server's base URL plus a path and answer through HttpCallback. Every answer, including build
 * errors and network failures, reaches the main thread through deliver.
 */
package http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;

import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.checkin.AppContextHolder;
import codec.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import pub.core.egret.storage.EgretRequest;
import pub.core.egret.storage.EgretResponse;

/**
 * The HTTP client of the game's HTTP proxy ({@link #send}: the game's own request, as it describes it) and of
 * the risk checks (the {@code post*} calls: a JSON body posted to the app server, {@link AppContextHolder#getBaseUrl()},
 * under its path). Answers come on the main thread.
 */
public final class HttpClient {

    private static final HttpClient INSTANCE = new HttpClient();
    /**
     * Default body type when the game request sets no Content-Type header.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private HttpClient() {
    }

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    /** The answer to a game request. */
    public interface ResponseCallback {
        void onResponse(EgretResponse response);
    }

    /** Sends the game's request (method, URL, headers, body, time-outs) and hands back the whole response. */
    public void send(final EgretRequest request, final ResponseCallback callback) {
        // Created up front and filled on whichever path finishes, so the callback always gets a
        // response tied to the original request.
        final EgretResponse result = new EgretResponse(request);
        Request httpRequest;
        try {
            httpRequest = buildRequest(request);
        } catch (RuntimeException e) {
            result.setSuccess(false);
            result.setMessage(e.getMessage());
            deliver(() -> callback.onResponse(result));
            return;
        }
        // newBuilder shares the base client's connection pool and dispatcher but overrides the
        // time-outs. Non-positive request values fall back to 10 s connect and 30 s read and
        // write; for example, a read time-out of 0 gives 30000 ms.
        OkHttpClient requestClient = client.newBuilder()
                .connectTimeout(positiveOr(request.getConnectTimeout(), 10000), TimeUnit.MILLISECONDS)
                .readTimeout(positiveOr(request.getReadTimeout(), 30000), TimeUnit.MILLISECONDS)
                .writeTimeout(positiveOr(request.getWriteTimeout(), 30000), TimeUnit.MILLISECONDS)
                .build();
        requestClient.newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                result.setSuccess(false);
                result.setMessage(e.getMessage());
                deliver(() -> callback.onResponse(result));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // try-with-resources closes the body even if reading fails; a read failure marks
                // the response failed but keeps the status and headers already set.
                try (ResponseBody body = response.body()) {
                    result.setStatusCode(response.code());
                    // isSuccessful is true only for codes 200 to 299; other statuses still carry
                    // their body.
                    result.setSuccess(response.isSuccessful());
                    result.setMessage(response.message());
                    result.setHeaders(toMap(response.headers()));
                    result.setBody(body == null ? null : body.string());
                } catch (IOException e) {
                    result.setSuccess(false);
                    result.setMessage(e.getMessage());
                }
                deliver(() -> callback.onResponse(result));
            }
        });
    }

    private static long positiveOr(long value, long fallback) {
        return value > 0 ? value : fallback;
    }

    private static Request buildRequest(EgretRequest request) {
        Request.Builder builder = new Request.Builder().url(request.getUrl());
        // A Content-Type header replaces the JSON default, and with several such headers the last
        // one wins. MediaType.parse returns null for a malformed value, and the body is then sent
        // without a type.
        MediaType type = JSON;
        if (request.getHeaders() != null) {
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                if (header.getKey() != null && header.getValue() != null) {
                    builder.addHeader(header.getKey(), header.getValue());
                    if ("Content-Type".equalsIgnoreCase(header.getKey())) {
                        type = MediaType.parse(header.getValue());
                    }
                }
            }
        }
        // A missing method means GET, and upper-casing makes "post" and "POST" behave alike.
        String method = TextUtils.isEmpty(request.getMethod()) ? "GET" : request.getMethod().toUpperCase();
        RequestBody body = null;
        if (!"GET".equals(method) && !"HEAD".equals(method)) {
            Object content = request.getBody();
            // A String body is sent as is and any other object as Gson JSON. A null body becomes
            // an empty one, because OkHttp rejects POST and PUT without a body.
            String text = content == null ? "" : content instanceof String ? (String) content : new Gson().toJson(content);
            body = RequestBody.create(text, type);
        }
        return builder.method(method, body).build();
    }

    private static Map<String, String> toMap(Headers headers) {
        Map<String, String> map = new HashMap<>();
        for (String name : headers.names()) {
            // Headers.get returns the last value for a name, so a repeated header such as
            // Set-Cookie keeps only one value in the map.
            map.put(name, headers.get(name));
        }
        return map;
    }

    /** Checks the number-verification token. */
    public void postVerifyToken(String token, HttpCallback callback) {
        // The path and field name come from StringDecoder, and the token goes out as a one-field
        // JSON object.
        post(StringDecoder.decode(new byte[]{}, new byte[]{}), field(StringDecoder.decode(new byte[]{}, new byte[]{}), token), callback);
    }

    /** Sends the device-security token. */
    public void postDeviceToken(SecurityToken token, HttpCallback callback) {
        post(StringDecoder.decode(new byte[]{}, new byte[]{}),
                field(StringDecoder.decode(new byte[]{}, new byte[]{}), token == null ? null : token.getToken()), callback);
    }

    /** Reports a risk event. */
    public void postEvent(JSONObject params, HttpCallback callback) {
        post(StringDecoder.decode(new byte[]{}, new byte[]{}), params, callback);
    }

    /** Records a risk result. */
    public void postRecord(JSONObject params, HttpCallback callback) {
        post(StringDecoder.decode(new byte[]{}, new byte[]{}), params, callback);
    }

    /** Asks for the device's risk verdict. */
    public void postRisk(JSONObject params, HttpCallback callback) {
        post(StringDecoder.decode(new byte[]{}, new byte[]{}), params, callback);
    }

    /** Asks for the device's limits. */
    public void postLimit(JSONObject params, HttpCallback callback) {
        post(StringDecoder.decode(new byte[]{}, new byte[]{}), params, callback);
    }

    /** Uploads a log entry under {@code path}; nothing answers. */
    public void postLog(String path, JSONObject params) {
        post(path, params, null);
    }

    /** Sends the device's environment (any object, as JSON) and gets the risk config. */
    public void postDeviceInfo(Object info, HttpCallback callback) {
        JSONObject params;
        try {
            // Gson writes the object as JSON and it is parsed back. If that text is not a JSON
            // object, as with a null info that Gson writes as "null", an empty object is sent.
            params = new JSONObject(new Gson().toJson(info));
        } catch (JSONException e) {
            params = new JSONObject();
        }
        post(StringDecoder.decode(new byte[]{}, new byte[]{}), params, callback);
    }

    private static JSONObject field(String name, String value) {
        JSONObject object = new JSONObject();
        try {
            // A null value is sent as an empty string, so the field is always present.
            object.put(name, value == null ? "" : value);
        } catch (JSONException ignored) {
            // a null name: nothing to send
        }
        return object;
    }

    private void post(String path, JSONObject params, final HttpCallback callback) {
        Request request;
        try {
            request = new Request.Builder()
                    .url(AppContextHolder.getBaseUrl() + (path == null ? "" : path))
                    .post(RequestBody.create(params == null ? "{}" : params.toString(), JSON))
                    .build();
        } catch (RuntimeException e) {
            // A bad base URL is reported as status -1 with no body, the same shape as a network
            // failure.
            if (callback != null) {
                deliver(() -> callback.onError(-1, e.getMessage(), null));
            }
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    deliver(() -> callback.onError(-1, e.getMessage(), null));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String text;
                try (ResponseBody body = response.body()) {
                    // The body is read before the callback check so the response is always closed,
                    // even for postLog.
                    text = body == null ? "" : body.string();
                } catch (IOException e) {
                    // A read failure goes through the same path as a network failure.
                    onFailure(call, e);
                    return;
                }
                if (callback == null) {
                    return;
                }
                // Copied into final locals so the main-thread lambdas can use them.
                final int code = response.code();
                final String message = response.message();
                if (response.isSuccessful()) {
                    deliver(() -> callback.onSuccess(text));
                } else {
                    deliver(() -> callback.onError(code, message, text));
                }
            }
        });
    }

    private void deliver(Runnable runnable) {
        // All callbacks run on the main looper, so listeners can touch views directly.
        mainHandler.post(runnable);
    }
}
