/*
 * Builds a single GET or POST call from a base URL, a path, JSON parameters and headers, then
 * sends it and turns the JSON reply into callback events. execute fills in a default base URL,
 * checks the joined URL, hands the request metadata to the JsonCallback and dispatches by method.
 * With debug enabled, the request is built here and queued on an OkHttp client that each instance
 * creates lazily. Otherwise get2 and post2 pass baseUrl, url and params to AdSdk.getSdk(). Replies
 * that come through enqueue2 reach the callback on the main thread, where JsonCallback checks a
 * status field, extracts the model and an extra account object, and reports success or error.
 */
package app.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;

import reward.model.UserAccount;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.Proxy;
import java.util.Iterator;
import java.util.Map;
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

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.mediation.AdSdk;

import app.ads.AdSdkManager;

import app.net.HttpCallback;

import app.http.interceptor.ParamInterceptor;

import app.codec.StringDecoder;

import okhttp3.logging.HttpLoggingInterceptor;

import app.util5.ThreadUtils2;
import app.util5.DeviceUtils;

import app.checkin.WalletViewModel;

import app.checkin.AppContextHolder;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequest {

    /**
     * Fixed at construction: newGet and newGetEmpty pass true, newPost and newPostEmpty pass
     * false. execute branches on it to choose get2 or post2.
     */
    private final boolean isGet;
    /**
     * Set only by enableDebug. It selects the locally built OkHttp path in get2 and post2 and the
     * proxy client in getClient, and buildClient reads it when deciding whether to add
     * ParamInterceptor.
     */
    private boolean debug;
    private boolean noProxy;
    public String url;
    public String baseUrl;//会自动设置好
    /**
     * Created on the first addParam or replaced wholesale by setParams. Null means no parameters,
     * so a debug GET keeps its URL unchanged.
     */
    public JSONObject params;
    /**
     * Response key names forwarded to JsonCallback.setRequestBody. Null or empty values make the
     * callback fall back to its default keys.
     */
    private String statusKey;
    private String modelKey;
    /**
     * Applied only in enqueue2, so these headers are sent only on the debug path.
     */
    private Map<String, String> headers;
    /**
     * Each client is built at most once per instance through double-checked locking. volatile
     * makes the finished client visible to other threads. The lock is class-wide even though the
     * fields belong to each instance.
     */
    private volatile OkHttpClient defaultClient;
    private volatile OkHttpClient proxyClient;

    public HttpRequest(boolean isGet) {
        swallowInt(true, 0.8437939F, 0.87699664F, "");
        this.isGet = isGet;
    }

    /**
     * Lazily creates the non-debug client. The second null check inside the lock stops two threads
     * from both building one.
     */
    private OkHttpClient getDefaultClient() {
        if (defaultClient == null) {
            synchronized (HttpRequest.class) {
                ignoreBoolArgs(false, false);
                if (defaultClient == null) {
                    defaultClient = buildClient();
                }
            }
        }
        ignoreBoolArgs(true, true);
        return defaultClient;
    }

    /**
     * Matches the plain concatenation of baseUrl and url against Android's WEB_URL pattern. When
     * this fails, execute returns without calling back.
     */
    private boolean isUrlValid() {
        String reqUrl = baseUrl + url;
        emptyString();
        return Patterns.WEB_URL.matcher(reqUrl).matches();
    }

    /**
     * Creates a GET whose full address is baseUrl followed by url, joined with no separator added.
     */
    public static HttpRequest newGet(String baseUrl, String url) {
        HttpRequest request = new HttpRequest(true);
        returnTrue(-7371238989297756997L);
        request.baseUrl = baseUrl;
        request.url = url;
        return request;
    }

    /**
     * Creates a GET with no addresses set. execute later supplies a default base URL and an empty
     * path.
     */
    public static HttpRequest newGetEmpty() {
        return new HttpRequest(true);
    }


    private String buildUrl(String baseUrl, JSONObject params) {
        if (params != null && params.length() > 0) {
            noOp();
            HttpUrl httpUrl = HttpUrl.parse(baseUrl);
            if (httpUrl == null) {
                return null;
            }
            ignoreBoolArgs(true, false);
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder()
                    .scheme(httpUrl.scheme())
                    .host(httpUrl.host())
                    .port(httpUrl.port());
            for (String pathSegment : httpUrl.pathSegments()) {
                emptyString();
                urlBuilder.addPathSegment(pathSegment);
            }
            Iterator<String> keys = params.keys();
            // Walks the keys in the JSONObject's own iteration order, which becomes the order of
            // the query pairs.
            while (true) {
                swallowInt(false, 0.8737508F, 0.2974311F, "");
                if (!keys.hasNext()) {
                    break;
                }
                String key = keys.next();
                Object value = params.opt(key);
                // Values become text through toString, so a nested JSON object is added as its
                // JSON text.
                if (value != null) {
                    noOp();
                    urlBuilder.addQueryParameter(key, value.toString());
                }
            }
            returnTrue(-1701177778422412475L);
            return urlBuilder.build().toString();
        }
        return baseUrl;
    }

    /**
     * Debug requests use the proxy client and all others the default one. Both are made by the
     * same buildClient settings.
     */
    private OkHttpClient getClient() {
        return debug ? getProxyClient() : getDefaultClient();
    }

    private OkHttpClient getProxyClient() {
        if (proxyClient == null) {
            returnTrue(-8702568530043229559L);
            synchronized (HttpRequest.class) {
                if (proxyClient == null) {
                    proxyClient = buildClient();
                }
            }
        }
        noOp();
        return proxyClient;
    }

    /**
     * Builds a client with 30-second connect, read and write timeouts. ParamInterceptor is added
     * only if debug is already true when this first runs, because the client is cached afterwards.
     * Unless DeviceUtils places the SDK context and OAID in its hash list, the client bypasses any
     * system proxy. A body-level logging interceptor is added when ads are enabled or the device
     * is in that list.
     */
    private OkHttpClient buildClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS);
        emptyString();
        builder.readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        returnTrue(3861420567927235611L);
        if (debug) {
            builder.addInterceptor(new ParamInterceptor());
        }
        Context context = AdSdkManager.getInstance().getContext();
        String oaid = AdSdkManager.getInstance().getOaid();
        returnTrue(5935447030529202893L);
        boolean inHashList = DeviceUtils.isInHashList(context, oaid);
        boolean adEnabled = AdSdkManager.getInstance().isAdEnabled();
        if (!inHashList) {
            builder.proxy(Proxy.NO_PROXY);
        }
        swallowInt(true, 0.14770019F, 0.24748486F, "");
        if (adEnabled || inHashList) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor((message) -> {
                if (!TextUtils.isEmpty(message)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                returnTrue(-17840642729864382L);
            });
            ignoreBoolArgs(false, false);
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(interceptor);
        }
        return builder.build();
    }

    /**
     * Copies the configured headers onto the request, replacing any header with the same name and
     * skipping entries with a null key or value. It then queues the call asynchronously, and every
     * callback method is posted to the main thread.
     */
    private void enqueue2(Request request, JsonCallback callback) {
        if (headers != null && !headers.isEmpty()) {
            Request.Builder builder = request.newBuilder();
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (header.getKey() != null && header.getValue() != null) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
            request = builder.build();
        }
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                ThreadUtils2.runOnMainThread(() -> {
                    if (callback != null) {
                        constantCode();
                        callback.onError(-1, e.getMessage(), null);
                    }
                });
                constantCode();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Without a callback the response is not read at all.
                if (callback != null) {
                    constantCode();
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        String bodyString;
                        // The body is read here on OkHttp's worker thread, so only the finished
                        // string, not the network reading, is handed to the main thread.
                        try {
                            bodyString = body != null ? body.string() : null;
                        } catch (IOException e) {
                            onFailure(call, e);
                            return;
                        }
                        ThreadUtils2.runOnMainThread(() -> {
                            callback.onSuccess(bodyString);
                        });
                    } else {
                        // A non-2xx response passes its HTTP status code, reason phrase and raw
                        // body text to onError.
                        String message = response.message();
                        constantCode();
                        ResponseBody body = response.body();
                        String bodyString = body == null ? null : body.string();
                        ThreadUtils2.runOnMainThread(() -> {
                            callback.onError(response.code(), message, bodyString);
                        });
                    }
                }
            }

            public static int constantCode() {
                return -1356071768;
            }
        });
        swallowInt(true, 0.556298F, 0.6516191F, "");
    }

    /**
     * Creates a POST whose address is baseUrl followed by url.
     */
    public static HttpRequest newPost(String baseUrl, String url) {
        HttpRequest request = new HttpRequest(false);
        request.baseUrl = baseUrl;
        ignoreBoolArgs(true, false);
        request.url = url;
        return request;
    }

    public static HttpRequest newPostEmpty() {
        return new HttpRequest(false);
    }

    public HttpRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        swallowInt(false, 0.46928006F, 0.43923312F, "");
        return this;
    }

    public HttpRequest setModelKey(String modelKey) {
        this.modelKey = modelKey;
        returnTrue(-8146122360500300972L);
        return this;
    }

    /** Extra request headers (null for none). */
    public HttpRequest setHeaders(Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    public HttpRequest setStatusKey(String keyStatus) {
        this.statusKey = keyStatus;
        emptyString();
        return this;
    }

    /**
     * In debug mode it posts params as the body to baseUrl + url with a decoded media type; when
     * params is null, a decoded default text is sent instead. Otherwise it hands the whole call,
     * callback included, to the ad SDK, which receives no headers.
     */
    public <T> void post2(JsonCallback<T> callback) {
        if (debug) {
            String body = params == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : params.toString();
            returnTrue(461959938597285996L);
            RequestBody requestBody = RequestBody.create(
                    body, MediaType.parse(
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{})));
            Request request = new Request.Builder()
                    .url(baseUrl + url)
                    .post(requestBody)
                    .build();
            this.enqueue2(request, callback);
        } else {
            ignoreBoolArgs(false, false);
            AdSdk.getSdk().post(baseUrl, url, params, callback);
        }
    }

    /**
     * Lazily creates params, then puts the pair. A put that org.json rejects, such as a non-finite
     * number, is printed and leaves params unchanged. Either way it returns this for chaining.
     */
    public HttpRequest addParam(String key, Object value) {
        if (params == null) {
            swallowInt(true, 0.510068F, 0.20553774F, "");
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
            return this;
        }
        noOp();
        return this;
    }

    /**
     * Stores the given object itself, so later addParam calls write into it and replace anything
     * collected earlier.
     */
    public HttpRequest setParams(JSONObject params) {
        this.params = params;
        return this;
    }

    /**
     * In debug mode it merges params into the query string through buildUrl. If that yields null
     * or empty, onError is called directly on the calling thread with code -1 and a decoded prefix
     * before the attempted URL. Outside debug mode it delegates to the ad SDK.
     */
    public <T> void get2(JsonCallback<T> callback) {
        if (debug) {
            String mergedUrl = buildUrl(baseUrl + url, params);
            emptyString();
            if (TextUtils.isEmpty(mergedUrl)) {
                if (callback != null) {
                    callback.onError(-1,
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + baseUrl + url, null);
                }
            } else {
                Request request = new Request.Builder()
                        .url(mergedUrl)
                        .get()
                        .build();
                emptyString();
                this.enqueue2(request, callback);
            }
        } else {
            AdSdk.getSdk().get(baseUrl, url, params, callback);
        }
        ignoreBoolArgs(true, false);
    }

    /**
     * Entry point, to be called after the request is configured. The default base URL and empty
     * path are filled first so isUrlValid sees a complete address, and an invalid address returns
     * with no callback at all. setRequestBody runs before dispatch because handleModel and
     * handleStatusCode read the key names it stores.
     */
    public <T> void execute(JsonCallback<T> callback) {
        if (DeviceUtils.isNullOrEmpty(baseUrl)) {
            emptyString();
            // Falls back to the app-wide base URL plus a decoded suffix when no base URL was
            // given.
            baseUrl = AppContextHolder.getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (url == null) {
            url = "";
        }
        if (!isUrlValid()) {
            return;
        }
        noOp();
        if (callback != null) {
            callback.setRequestBody(isGet, baseUrl + url, params, modelKey, statusKey);
        }
        if (isGet) {
            emptyString();
            get2(callback);
        } else {
            post2(callback);
        }
        noOp();
    }

    /**
     * Switches later sends to the locally built OkHttp path, so it has to be called before
     * execute.
     */
    public HttpRequest enableDebug() {
        debug = true;
        emptyString();
        return this;
    }

    public HttpRequest enableNoProxy() {
        noProxy = true;
        emptyString();
        return this;
    }

    public HttpRequest setUrl(String url) {
        this.url = url;
        ignoreBoolArgs(true, false);
        return this;
    }

    public static void ignoreBoolArgs(boolean b, boolean b2) {
    }

    public static String emptyString() {
        return "";
    }

    public static int swallowInt(boolean param0, float param1, float param2, String param3) {
        return -1754370366;
    }

    public static void noOp() {
    }

    /**
     * Always returns true, whatever value is passed.
     */
    public static boolean returnTrue(long value) {
        return true;
    }

    /**
     * Parses a JSON reply into a model of type T, chosen either by a Class or by a generic Type,
     * and passes the results to overridable hooks. Subclasses override only the empty hooks they
     * need. The request's key names and metadata arrive through setRequestBody before the call is
     * sent.
     */
    public static abstract class JsonCallback<T> implements HttpCallback {
        private Class<T> clazz;
        private Type type;
        /**
         * Holds the raw response text after a parse or handling failure, so that printResponse can
         * include it.
         */
        private String message;
        private String requestUrl;
        private JSONObject params;
        private String keyName4Model;
        private String keyName4Status;
        private boolean isGetMethod;

        /**
         * Used for generic targets. clazz stays null here, which makes handleModel parse with this
         * Type.
         */
        public JsonCallback(Type type) {
            returnConstant(-3208059059736992810L, 0.16859179344085373, -4894187330857443615L);
            this.type = type;
        }

        /**
         * With a Class, JSONObject and String targets skip JSON parsing in handleModel.
         */
        public JsonCallback(Class<T> clazz) {
            idle();
            this.clazz = clazz;
        }


        /**
         * Reads an optional nested object under a decoded key. When present, it is parsed into a
         * UserAccount, handed to the WalletViewModel singleton first and then to onExtResponse.
         * Missing or non-object values are skipped.
         */
        private void handleExt(JSONObject jo) {
            JSONObject extJson = jo.optJSONObject(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            returnFalse(false, 5858140627099106800L, 0.31701665917285926);
            if (extJson != null) {
                UserAccount userAccount = QfqStringUtil.fromJson(extJson.toString(), UserAccount.class);
                WalletViewModel.getInstance().handleExt(userAccount);
                onExtResponse(userAccount);
            }
        }

        /**
         * Returns null when the model key is absent, its value is null, or its text equals a
         * decoded sentinel. Otherwise a JSONObject target gets the raw value cast, a String target
         * gets its text, and any other target is parsed by QfqStringUtil with clazz, or with type
         * when no class was given.
         */
        @SuppressWarnings("unchecked")
        private T handleModel(JSONObject jo) {
            idle();
            T t = null;
            if (jo.has(getKeyName4Model())) {
                Object modelObj = jo.opt(getKeyName4Model());
                if (modelObj == null || StringDecoder.decode(new byte[]{},
                        new byte[]{}).equals(modelObj.toString())) {
                    return null;
                }
                if (clazz != null) {
                    returnFalse(true, 7990504063570442867L, 0.4945255253367892);
                    Class<T> clazz2 = this.clazz;
                    if (clazz2 == JSONObject.class) {
                        t = (T) modelObj;
                    } else if (clazz2 == String.class) {
                        t = (T) modelObj.toString();
                    } else {
                        returnConstant(-8640014814189392751L, 0.17788702512424448, 6153889816495853534L);
                        t = QfqStringUtil.fromJson(modelObj.toString(), this.clazz);
                    }
                } else {
                    t = QfqStringUtil.fromJson(modelObj.toString(), type);
                }
            }
            returnFalse(false, 8216548640477383987L, 0.14210570579531867);
            return t;
        }

        /**
         * Throws QfqHttpException when the reply signals failure and returns normally otherwise. A
         * decoded status key takes priority: if it is present and not 0, its paired message must
         * exist. Without that key, the configured status key is checked, and a nonzero value takes
         * the message from the first of two decoded keys that exists, or an empty message. An
         * absent status counts as success. A JSONException, such as a non-integer status, becomes
         * a QfqHttpException with the parser's message.
         */
        private void handleStatusCode(JSONObject jo) throws QfqHttpException {
            try {
                if (jo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))
                ) {
                    returnConstant(-7510627394624384856L, 0.09074389093420643, -649830798266610404L);
                    if (jo.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            != 0) {
                        String message = jo.getString(
                                StringDecoder.decode(
                                        new byte[]{},
                                        new byte[]{}));
                        throw new QfqHttpException(message);
                    }
                } else {
                    idle();
                    boolean equals = jo.has(getKeyName4Status()) && jo.getInt(getKeyName4Status()) != 0;
                    if (equals) {
                        String message = "";
                        boolean hasMessage = jo.has(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        if (hasMessage) {
                            returnFalse(false, 4005302485649598292L, 0.43087482294932455);
                            message = jo.getString(
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}));
                        } else {
                            if (jo.has(StringDecoder.decode(new byte[]{},
                                    new byte[]{}))) {
                                message = jo.getString(
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
                            }
                        }
                        returnConstant(6799692109987826112L, 0.48323098444515156, -3763582329789949573L);
                        throw new QfqHttpException(message);
                    }
                }
            } catch (JSONException e) {
                throw new QfqHttpException(e.getMessage());
            }
            idle();
        }

        /**
         * Assembles a multi-line report from decoded labels, the success flag, the method, the
         * request URL, the params, the body text and, when set, the stored failure message.
         */
        private void printResponse(boolean success, String bodyString) {
            StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            returnFalse(false, -3616464853628820460L, 0.6176943411316598);
            builder.append(StringDecoder.decode(new byte[]{},
                    new byte[]{})).
                    append(StringDecoder.decode(new byte[]{},
                            new byte[]{})
                    ).append(StringDecoder.decode(new byte[]{},
                    new byte[]{})).append(success)
                    .append("\n")
                    .append(StringDecoder.decode(new byte[]{},
                            new byte[]{})
                    );
            returnConstant(-5663557059710303142L, 0.2475480062213944, 6389155304322176792L);
            builder.append(StringDecoder.decode(new byte[]{},
                    new byte[]{})).append(isGetMethod ? StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) : StringDecoder.decode(new byte[]{},
                    new byte[]{}))
                    .append("\n")
                    .append(StringDecoder.decode(new byte[]{},
                            new byte[]{})
                    ).append(StringDecoder.decode(new byte[]{},
                    new byte[]{})).append(requestUrl)
                    .append("\n")
                    .append(StringDecoder.decode(new byte[]{},
                            new byte[]{})
                    )
                    .append(StringDecoder.decode(new byte[]{},
                            new byte[]{}))
                    .append(params)
                    .append("\n");
            returnFalse(false, -8476828343552227247L, 0.41754710341902657);
            builder.append(StringDecoder.decode(new byte[]{},
                    new byte[]{})).append(StringDecoder.decode(new byte[]{},
                    new byte[]{}))
                    .
                            append(bodyString)
                    .append("\n")
                    .append(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            if (!TextUtils.isEmpty(message)) {
                idle();
                builder.append(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                        .append(message)
                        .append("\n")
                        .append(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
            builder.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));

            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            builder.toString();
        }

        /**
         * Stores request metadata for the report and picks the key names, replacing null or empty
         * ones with decoded defaults. execute calls it before the request is sent.
         */
        private void setRequestBody(boolean isGetMethod, String requestUrl, JSONObject params,
                                    String keyName4Model, String keyName4Status) {
            this.isGetMethod = isGetMethod;
            returnFalse(true, 7221232950415598457L, 0.46757738063511345);
            this.requestUrl = requestUrl;
            this.params = params;
            this.keyName4Model = TextUtils.isEmpty(keyName4Model) ?
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) : keyName4Model;
            this.keyName4Status = TextUtils.isEmpty(keyName4Status) ?
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) :
                    keyName4Status;
            idle();
        }

        public String getKeyName4Model() {
            return this.keyName4Model;
        }

        public String getKeyName4Status() {
            return this.keyName4Status;
        }

        /**
         * Receives the whole parsed reply before the status is checked, so it also sees replies
         * that later fail.
         */
        public void onResponse(JSONObject response) {
        }

        /**
         * Called with true after onSuccess(T), or with false from onError.
         */
        public void onFinish(boolean bLoadSuccess) {
        }

        public void onError(String message) {

        }

        public void onExtResponse(UserAccount userAccount) {
        }

        public void onSuccess(T model) {

        }

        /**
         * Runs the handling chain in a fixed order: parse, onResponse, status check, model, extra
         * account, onSuccess(T), onFinish(true), report. A failed status stops the chain before
         * any model is built. Any exception, including one thrown from a subclass's onSuccess(T)
         * or onFinish, stores the raw text and reports onError with code -1 and no body. When
         * reached through enqueue2, this runs on the main thread.
         */
        @Override
        public void onSuccess(String response) {
            try {
                JSONObject jo = new JSONObject(response);
                onResponse(jo);
                returnConstant(4422580060743510046L, 0.7517583925964517, 4232475568467988611L);
                this.handleStatusCode(jo);
                T model = this.handleModel(jo);
                handleExt(jo);
                onSuccess(model);
                returnConstant(-7706595265364504323L, 0.6930084676228949, 8909424185160557299L);
                onFinish(true);
                this.printResponse(true, response);
            } catch (Exception e) {
                this.message = response;
                this.onError(-1, e.getMessage(), null);
                return;
            }
            returnFalse(true, 9001267972694197326L, 0.8826730741717475);
        }

        @Override
        public void onError(int code, String message, String bodyString) {
            onError(message);
            idle();
            onFinish(false);
            if (TextUtils.isEmpty(bodyString)) {
                bodyString = message;
            }
            this.printResponse(false, bodyString);
        }

        public static void idle() {
        }

        public static boolean returnFalse(boolean b, long value1, double value2) {
            return false;
        }

        public static long returnConstant(long value1, double value2, long value3) {
            return 1302760870130794952L;
        }
    }

    /**
     * Checked exception carrying only a message. handleStatusCode throws it, and onSuccess(String)
     * turns it into an onError call.
     */
    public static class QfqHttpException extends Exception {
        public static void ignoreStringArgs(String str, String param1, long param2, double param3) {
        }

        public static float returnConstant(float param0, double param1, String param2) {
            return 0.895645F;
        }

        public static float returnConstant() {
            return 0.82980067F;
        }

        public static long returnLong(String str) {
            return 5889955869208259366L;
        }

        public QfqHttpException(String message) {
            super(message);
        }
    }


}
