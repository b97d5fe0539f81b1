/*
 * Drives an Alipay authorization in two stages: it first fetches app and partner identifiers from
 * the backend through the network loader held in sdkInfo, caching them in appId and partnerId, and
 * then runs one of two authorization paths chosen by accountAuthMode. The account path builds a
 * sorted, URL-encoded parameter string, posts it to the backend, appends the piece the backend
 * returns, runs AuthTask.authV2 on a worker thread and hands the result map to a main-looper
 * Handler for parsing and submission. The plain path calls AuthService.request directly and
 * submits a value from the returned Bundle. Both paths report through finishCallback, which
 * notifies the stored callback at most once and then clears it. setSdkInfo must be called first;
 * without it the network steps log an error and stop, and only some of them tell the callback.
 */
package payment.auth;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import service.AuthService;

import auth.AuthProvider;

import codec.StringDecoder;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * 支付宝授权助手
 * 封装支付宝授权相关逻辑
 */
public class AlipayAuthHelper implements AuthProvider {

    /**
     * Created lazily, once, in fetchAuthInfo on the main looper; it receives the AuthTask result
     * maps that worker threads post from runAuthTask.
     */
    private Handler mainHandler;
    private final String tag = AlipayAuthHelper.class.getSimpleName();
    /**
     * Cached after the first successful info request; while it stays non-empty,
     * startAuthWithCallback answers at once and the start methods skip the info request.
     */
    private String appId;
    private String partnerId;
    /**
     * Holds the parameter query built in fetchAuthInfo, then the same query with the backend's
     * piece appended; runAuthTask reads this field when the thread runs, so a later fetchAuthInfo
     * call replaces what it passes to authV2.
     */
    private String authInfo;
    /**
     * Static, so one slot is shared by every instance; it keeps only the most recently started
     * worker runnable.
     */
    private static Runnable pendingTask;

    // 区分当前使用的授权方式
    private boolean accountAuthMode;

    // 授权回调接口
    private AuthCallback callback;

    // SDK信息
    private QfqSdkInfo sdkInfo;

    /**
     * 设置SDK信息
     *
     * @param sdkInfo SDK信息
     */
    @Override
    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    /**
     * 获取授权所需的应用信息，结果通过回调返回
     *
     * @param activity Activity上下文
     * @param callback 结果回调
     */
    @Override
    public void startAuthWithCallback(Activity activity, String orderNo, int timeNo, AuthCallback callback) {
        // 检查SDK信息
        if (sdkInfo == null) {
            // Missing sdkInfo is reported to the callback parameter directly, not through
            // finishCallback, so the stored callback field is left untouched.
            Log.e(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 检查网络加载器
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 创建请求参数
        if (TextUtils.isEmpty(appId)) {
            // The request body carries only orderNo; activity and timeNo play no part in this
            // method.
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), orderNo);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // 发送网络请求
            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObj, new QfqNetworkLoader.QfqNetworkCallback() {
                @Override
                public void onResponse(JSONObject response) {
                    String responseStr = StringDecoder.decode(new byte[]{}, new byte[]{113, -85}) + response;
                    JSONObject infoJson = null;
                    // Success needs a non-null response whose status field reads 0; optInt also
                    // returns 0 when that key is absent, so a response without it is treated as
                    // success.
                    if (response != null && response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
                        infoJson = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    if (infoJson != null) {
                        // Both fields are stored even when the returned appId is empty; optString
                        // gives an empty string for a missing key, which lands in the failure
                        // branch below and leaves the next call to query again.
                        appId = infoJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        partnerId = infoJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (!TextUtils.isEmpty(appId)) {
                            if (callback != null) {
                                callback.onResult(true, appId);
                            }
                        } else {
                            Log.e(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (callback != null) {
                                callback.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }

                @Override
                public void onErrorResponse(String errorMsg) {
                    Log.e(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                    if (callback != null) {
                        callback.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else {
            // 如果已有AppId，直接返回成功
            if (callback != null) {
                // No network call here, so the backend is asked only until a non-empty appId has
                // been cached.
                callback.onResult(true, appId);
            }
        }
    }

    /**
     * 启动支付宝授权
     *
     * @param activity Activity上下文
     */
    @Override
    public void startAuth(Activity activity, String orderNo, int timeNo) {
        // 先获取应用信息，成功后按当前授权方式继续
        startAuthWithCallback(activity, orderNo, timeNo, (success, message) -> {
            // The result goes through handleCheckResult, which continues with the stored callback
            // field rather than a new one.
            handleCheckResult(activity, orderNo, timeNo, success, message);
        });
    }

    /**
     * 处理获取应用信息的结果
     */
    private void handleCheckResult(Activity activity, String orderNo, int timeNo, boolean success, String message) {
        if (success) {
            // Completes the re-entry loop: for example startAccountAuth with no appId sets the
            // mode and callback, calls startAuth, the info request succeeds and caches appId, and
            // this call re-enters startAccountAuth, which now finds appId and goes to
            // fetchAuthInfo; a failed info request ends the flow through finishCallback instead.
            if (accountAuthMode) {
                startAccountAuth(activity, orderNo, timeNo, callback);
            } else {
                startPlainAuth(activity, orderNo, timeNo, callback);
            }
        } else {
            finishCallback(false, message);
        }
    }

    /**
     * 通过AuthTask进行授权
     */
    @Override
    public void startAccountAuth(Activity activity, String orderNo, int timeNo, AuthCallback callback) {
        // Mode and callback are stored before the appId check so that the re-entry through
        // startAuth and handleCheckResult resumes the same path with the same callback.
        accountAuthMode = true;
        this.callback = callback;
        if (TextUtils.isEmpty(appId)) {
            startAuth(activity, orderNo, timeNo);
        } else {
            fetchAuthInfo(activity, callback);
        }
    }

    /**
     * 通过AuthService进行授权
     */
    @Override
    public void startPlainAuth(Activity activity, String orderNo, int timeNo, AuthCallback callback) {
        this.callback = callback;
        accountAuthMode = false;

        if (TextUtils.isEmpty(appId)) {
            startAuth(activity, orderNo, timeNo);
        } else {
            // 直接启动支付宝授权
            Map<String, String> authParamsMap = new HashMap<>();
            // Builds a single-entry parameter map whose value wraps the cached appId between two
            // fixed strings.
            authParamsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + appId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The source string is a fixed prefix followed by orderNo.
            String SourceStr = StringDecoder.decode(new byte[]{}, new byte[]{-120, -62}) + orderNo;
            AuthService authService = new AuthService(activity);

            // The request result is routed to onAuthResult, which decides between submitting and
            // reporting failure.
            authService.request(SourceStr, AuthService.AuthType.AccountAuth, authParamsMap, (resultCode, resultStatus, bundle) -> onAuthResult(activity, resultCode, resultStatus, bundle), false);
        }
    }

    /**
     * 获取授权参数
     */
    public void fetchAuthInfo(Activity activity, AuthCallback callback) {
        // Unlike startAuthWithCallback, these guards only log; the stored callback is not
        // notified, so the caller hears nothing.
        if (sdkInfo == null) {
            Log.e(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // 生成授权序列
        String orderId = generateOrderId();
        // usePrimary true picks the first of the two fixed values buildParams chooses between for
        // its last key.
        Map<String, String> authParams = buildParams(orderId, true);
        // Stored in the field before the request so the response handler can append the backend's
        // piece to the same string.
        authInfo = buildSignedQuery(authParams);

        JSONObject jsonObj = new JSONObject();
        try {
            // The request body pairs sdkInfo's own app id with the built query.
            jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkInfo.getAppId());
            jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonObj.toString());

        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(
                sdkInfo.getQfqNetworkLoader().getMainUrl(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                jsonObj,
                new QfqNetworkLoader.QfqNetworkCallback() {
                    // authV2 returns its result map synchronously, so it is called on a worker
                    // thread and the map is posted to mainHandler, moving parsing and callbacks
                    // onto the main looper.
                    private void runAuthTask(Activity activity) {
                        AuthTask authTask = new AuthTask(activity);
                        Map<String, String> result = authTask.authV2(authInfo, true);
                        Message msg = new Message();
                        // The handler does not look at what; every message it gets is treated as
                        // an AuthTask result map.
                        msg.what = 0;
                        msg.obj = result;
                        mainHandler.sendMessage(msg);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + response.toString());
                        try {
                            // As elsewhere, a missing status key reads as 0 and counts as success.
                            if (response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
                                JSONObject infoJson = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                // A null info object makes optString throw; the catch below routes
                                // that exception to onErrorResponse, which reports failure.
                                String authinfo = infoJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (!TextUtils.isEmpty(authinfo)) {
                                    // The backend's piece is appended to the locally built query
                                    // with a fixed separator, and the combined string is what
                                    // authV2 receives.
                                    authInfo = authInfo + StringDecoder.decode(new byte[]{}, new byte[]{}) + authinfo;
                                    Log.e(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + authInfo);
                                    pendingTask = () -> {
                                        runAuthTask(activity);
                                    };
                                    // A new thread is started for each successful response, and
                                    // the runnable is also kept in the static pendingTask.
                                    new Thread(pendingTask).start();
                                } else {
                                    Log.e(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    finishCallback(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            } else {
                                // A non-zero status takes the same path as a transport error, with
                                // an empty message, so the callback gets the generic failure.
                                onErrorResponse("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onErrorResponse(e.getMessage());
                        }
                    }

                    @Override
                    public void onErrorResponse(String errorMsg) {
                        Log.e(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                        // Any error here ends the flow: finishCallback reports failure and clears
                        // the callback.
                        finishCallback(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
        );

        // 处理支付宝授权结果
        if (mainHandler == null) {
            // Built only on the first fetchAuthInfo call; the anonymous handler captures that
            // call's activity, and later calls reuse the same handler and so the same activity for
            // submitAuthData.
            mainHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    // The cast holds because runAuthTask is the only sender and always posts a
                    // Map<String, String>.
                    @SuppressWarnings("unchecked") Map<String, String> payResult = (Map<String, String>) msg.obj;
                    String resultStatus = payResult.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // 遍历map
                    for (Map.Entry<String, String> entry : payResult.entrySet()) {
                        String msgStr = StringDecoder.decode(new byte[]{}, new byte[]{-21, -63}) + entry.getKey() + StringDecoder.decode(new byte[]{}, new byte[]{-127, -96}) + entry.getValue();
                    }
                    // When the status entry is missing or empty nothing is reported, so the stored
                    // callback stays set.
                    if (!TextUtils.isEmpty(resultStatus)) {
                        String result = payResult.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (resultStatus.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            // splitParams drops the final character of the result string and
                            // splits the rest into pieces.
                            String[] strings = splitParams(result);
                            String authCode = "";
                            String openId = "";
                            // Each piece is checked for one marker, then another; the text after
                            // the separator at index 1 becomes the value, and a later matching
                            // piece overwrites an earlier one.
                            for (String str : strings) {
                                if (str.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    authCode = str.split(StringDecoder.decode(new byte[]{104}, new byte[]{}))[1];
                                } else if (str.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    openId = str.split(StringDecoder.decode(new byte[]{111}, new byte[]{}))[1];
                                }
                            }
                            // Only a matching authCode leads to submission, and what is submitted
                            // is openId, passed as submitAuthData's authCode argument.
                            if (authCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                // 上传授权数据到服务器
                                submitAuthData(activity, openId);
                            } else {
                                finishCallback(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        } else if (resultStatus.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            // This status and every other unmatched one both end in failure, each
                            // with its own message.
                            finishCallback(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            finishCallback(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            };
        }
    }

    /**
     * 构建参数
     */
    private Map<String, String> buildParams(String orderId, boolean usePrimary) {
        // A HashMap is enough because buildSignedQuery sorts the keys before joining.
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appId);
        // An empty or null partnerId is replaced by a fixed fallback value.
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(partnerId) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : partnerId);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The only per-call value besides appId; the rest are fixed strings.
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), orderId);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), usePrimary ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));

        return params;
    }

    /**
     * 构建签名查询
     */
    private String buildSignedQuery(Map<String, String> params) {
        // 排序
        List<String> keys = new ArrayList<>(params.keySet());
        // Sorting by String order makes the output independent of HashMap iteration order: keys b,
        // a, c always come out as a, b, c.
        Collections.sort(keys);

        // 构建查询字符串
        StringBuilder query = new StringBuilder();
        // Stops one short of the end so the separator goes between pairs and not after the last;
        // an empty map would make keys.get(-1) throw, but buildParams always supplies entries.
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            String value = params.get(key);
            query.append(buildQueryPair(key, value, true)).append(StringDecoder.decode(new byte[]{-98}, new byte[]{-72, 29}));
        }

        String lastKey = keys.get(keys.size() - 1);
        query.append(buildQueryPair(lastKey, params.get(lastKey), true));

        return query.toString();
    }

    /**
     * 构建查询对
     */
    private String buildQueryPair(String key, String value, boolean encode) {
        StringBuilder sb = new StringBuilder();
        // Each pair is the raw key, a fixed separator and the value, so only values are encoded.
        sb.append(key).append(StringDecoder.decode(new byte[]{-64}, new byte[]{}));
        if (encode) {
            try {
                // The value is URL-encoded with a fixed charset name; if that charset is not
                // supported, the raw value is appended instead.
                sb.append(URLEncoder.encode(value, StringDecoder.decode(new byte[]{}, new byte[]{})));
            } catch (UnsupportedEncodingException e) {
                sb.append(value);
            }
        } else {
            sb.append(value);
        }
        return sb.toString();
    }

    /**
     * 生成由时间和随机数组成的标识
     */
    private static String generateOrderId() {
        // Formats the current time with a fixed pattern in the device's default locale.
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{-36, -7}), Locale.getDefault());
        Date date = new Date();
        // nextInt can be negative, so a minus sign may follow the date text; only the first 15
        // characters are kept, so a 10-character date plus -123456789 becomes the date plus -1234.
        String a = sdf.format(date) + new Random().nextInt();

        return a.substring(0, 15);
    }

    /**
     * 提交授权数据
     */
    private void submitAuthData(Activity activity, String authCode) {
        // These guards only log, so the stored callback is never told that submission did not
        // start.
        if (sdkInfo == null) {
            Log.e(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        JSONObject jsonObj = new JSONObject();
        try {
            // The request body holds just the single value passed in.
            jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(sdkInfo.getQfqNetworkLoader().getMainUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObj, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject response) {
                String responseStr = StringDecoder.decode(new byte[]{}, new byte[]{-77, 87}) + response;
                try {
                    if (response != null) {
                        // If the callback was already cleared, the response is ignored.
                        if (callback != null) {
                            int code = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // A missing code key also reads as 0 here and is reported as success.
                            if (code == 0) {
                                // Success
                                finishCallback(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                String errorMsg = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                // The failure message joins the numeric code, a fixed separator
                                // and the server's message text.
                                finishCallback(false, String.valueOf(code) + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                            }
                        }
                    } else {
                        // A null response takes the error path with an empty message.
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }

            @Override
            public void onErrorResponse(String errorMsg) {
                Log.e(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                finishCallback(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    /**
     * Notifies the stored callback once and then clears it, so any later result from the same flow
     * is ignored.
     */
    private void finishCallback(boolean result, String message) {
        if (callback != null) {
            callback.onResult(result, message);
            callback = null;
        }
    }

    private String[] splitParams(String result) {
        // Drops the final character before splitting on a fixed separator; an empty input makes
        // substring(0, -1) throw.
        String setUrl = result.substring(0, result.length() - 1);
        return setUrl.split(StringDecoder.decode(new byte[]{42}, new byte[]{12, 78}));
    }

    /**
     * 授权结果回调处理
     */
    private void onAuthResult(Activity activity, int resultCode, String resultStatus, Bundle bundle) {
        String result = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), resultCode, resultStatus, bundleToString(bundle));
        String str = StringDecoder.decode(new byte[]{}, new byte[]{76, -36}) + result;

        // Only resultCode 9000 leads to submission, using a string taken from the bundle; 4001 and
        // every other code end in failure, each with its own message.
        if (resultCode == 9000) {
            String encodeBackSign = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            submitAuthData(activity, encodeBackSign);
        } else if (resultCode == 4001) {
            finishCallback(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            finishCallback(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 将Bundle转换为字符串
     */
    private String bundleToString(Bundle bundle) {
        if (bundle == null) {
            // A null bundle yields a fixed placeholder instead of throwing.
            return StringDecoder.decode(new byte[]{}, new byte[]{111, -71});
        }

        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // Each key goes on its own line, joined to its value with a fixed separator.
            sb.append(key).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }
}
