/*
 * Decides whether ads may proceed and which risk screen to open. It initializes a device-security
 * SDK, sends device, environment and token data to a server, and keeps the verdicts in MMKV so
 * later launches can reuse them. Startup goes start or startSecurity, then initSdk, then (after
 * SDK success and a 2 s delay) initAsync on a new thread, then fetchConfig, then fetchDeviceToken;
 * its 0/1/2 code returns to showDialog. Event reporting goes through reportStatus to reportEvent
 * or uploadEvent, and scheduleCheck leads to checkRisk and checkLimitAndReport. The instance
 * fields and the main-looper handler are shared by all of these flows.
 */
package app.risk2;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;
import net.security.device.api.SecurityToken;

import ad.config.AdConfigResponse;
import ad.config.AppConfig;
import ad.config.DeviceInfo;
import analytics.AnalyticsTracker;
import app.ads.AdSdkManager;
import app.ads.mediation.AdConfig2;
import app.risk.RiskActivity;
import app.util5.DeviceEnvironmentChecker;
import app.util5.DeviceInfoCollector;
import app.util5.DeviceUtils;
import app.util5.SignatureHasher;
import app.util5.ThreadUtils2;
import app.util5.ToastUtils2;
import app.verify.AuthCallback;
import app.verify.AuthFlowHelper;
import http.HttpCallback;
import http.HttpClient;
import app.ads3.AdRiskMonitor;
import token.TokenService;

import org.json.JSONException;
import org.json.JSONObject;

public class RiskManager implements SplashAdGate {

    /**
     * MMKV key whose int value initSdk reads; when the stored value is 1, SDK initialization is
     * skipped and 1 is handed straight to the caller.
     */
    private static final String decodeIntKey = StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{});
    /**
     * MMKV key read by checkPhone; once it holds true, phone verification is never started again.
     */
    public static final String phoneCheckedKey = StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{});
    /**
     * Event type that dispatchAction maps to RiskActivity.launchType11.
     */
    private static final String feedKey = StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{});
    /**
     * Event type that dispatchAction maps to RiskActivity.launchType11Direct.
     */
    private static final String splashKey = StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{});

    /**
     * Count last returned by the server in reportEvent or checkLimitAndReport, compared against
     * the configured limit; the same value is also written to MMKV.
     */
    private int showCount = 0;
    /**
     * True from scheduleCheck until a postRisk callback arrives, so repeated scheduleCheck calls
     * in that window are ignored.
     */
    private boolean requesting = false;
    /**
     * Number of phone-verification cancels in this instance; onCancel reports only when it equals
     * exactly 3, and it is never reset.
     */
    private int counter = 0;
    /**
     * Callback saved by startVerify and completed by requestToken through postResult; a second
     * startVerify replaces it.
     */
    private SplashAdGate.ResultCallback callback;
    /**
     * Main-looper handler, used for the delayed starts and so that postResult delivers results on
     * the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    // ensures the verify token is uploaded only once
    private final AtomicBoolean uploading = new AtomicBoolean(false);

    @Override
    public void initSdk(Activity activity, String appKey, SplashAdGate.ResultCallback resultCallback) {
        if (activity == null || AdSdkManager.getInstance().isAdEnabled()) return;

        if (TextUtils.isEmpty(appKey)) {
            if (resultCallback != null) resultCallback.onResult(0);
            return;
        }

        Context appContext = activity.getApplicationContext();
        // MMKV decodeInt returns 0 for a missing key, so a first run never takes the cached
        // shortcut.
        int cachedResult = MMKV.defaultMMKV().decodeInt(decodeIntKey);
        if (cachedResult == 1) {
            if (resultCallback != null) {
                resultCallback.onResult(cachedResult);
            }
            return;
        }
        SecurityDevice.getInstance().init(appContext, appKey, new SecurityInitListener() {
            @Override
            public void onInitFinish(int code) {
                // Only code 10000 continues the flow; every other code ends it with result 0.
                if (code == 10000) {
                    // The 2000 ms delay runs on the main handler; startInit then hands off to
                    // initAsync, which moves the network and device checks to a new thread.
                    handler.postDelayed(() -> startInit(activity, resultCallback), 2000L);
                } else {
                    if (resultCallback != null) {
                        resultCallback.onResult(0);
                    }
                }
            }

            // Goes through the static accessor so the anonymous listener can reach the private
            // initAsync.
            private void startInit(Activity act, SplashAdGate.ResultCallback cb) {
                startInitStatic(RiskManager.this, act, cb);
            }
        });
    }

    @Override
    public void scheduleCheck() {
        // The guard makes overlapping checks collapse into one: a second call before the response
        // is dropped.
        if (requesting || AdSdkManager.getInstance().isAdEnabled()) return;
        requesting = true;
        // checkRisk runs 3 s later on the main thread; only the HTTP call itself is asynchronous.
        handler.postDelayed(this::checkRisk, 3000L);
    }

    @Override
    public void startVerify(Context context, SplashAdGate.ResultCallback resultCallback) {
        if (MMKV.defaultMMKV().getBoolean(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), false)) {
            if (resultCallback != null) {
                if (MMKV.defaultMMKV().getBoolean(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), false)) {
                    resultCallback.onResult(1);
                } else {
                    resultCallback.onResult(0);
                }
            }
            return;
        }
        this.callback = resultCallback;
        // Read on the calling thread and passed into the background task, so the task sees the
        // config as it was at this moment.
        final AdConfig2 initParams = AdSdkManager.getInstance().initParams;
        ThreadUtils2.runInBackground(() -> requestToken(initParams, context));
    }

    /**
     * Runs on a background thread. TokenService init and getToken are called synchronously, and
     * any Throwable from them ends the request with result 0. Every outcome reaches the stored
     * callback through postResult.
     */
    private void requestToken(AdConfig2 config, Context context) {
        if (config != null) {
            String appKey = config.getAppKey();
            if (!TextUtils.isEmpty(appKey)) {
                TokenService.Builder builder = new TokenService.Builder()
                        .setType(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}));
                TokenService.Builder options = builder.setAppId(config.getAppId()).setAppKey(appKey)
                        .setOption(TokenService.DEFAULT_OPTION);
                // Start and end times bracket init plus getToken; for example, start 1000 and end
                // 1350 record 350 ms in the tracked timing event.
                long startTime = System.currentTimeMillis();
                String token;
                try {
                    TokenService.init(context, options);
                    token = TokenService.getToken();
                } catch (Throwable e) {
                    postResult(callback, 0);
                    return;
                }
                long endTime = System.currentTimeMillis();
                // After one upload has started the flag stays true, so later calls that obtain a
                // token fall through to result 0 at the end of the method.
                if (!TextUtils.isEmpty(token) && !uploading.get()) {
                    uploading.set(true);
                    JSONObject timing = new JSONObject();
                    try {
                        timing.put(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), endTime - startTime);
                    } catch (Throwable ignored) {}
                    AnalyticsTracker.trackEvent(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), timing);
                    HttpClient.getInstance().postVerifyToken(token, new HttpCallback() {
                        @Override
                        public void onError(int statusCode, String errorMessage, String rawBody) {
                            postResult(callback, 0);
                        }

                        @Override
                        public void onSuccess(String responseBody) {
                            // Stays 0 unless the response's data object holds true for its boolean
                            // field; a parse failure also leaves 0.
                            int result = 0;
                            try {
                                JSONObject data = new JSONObject(responseBody)
                                        .optJSONObject(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}));
                                if (data != null && data.optBoolean(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}))) {
                                    MMKV.defaultMMKV().putBoolean(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), true);
                                    result = 1;
                                }
                            } catch (Throwable ignored) {}
                            postResult(callback, result);
                        }
                    });
                    // Written right after the request is posted, before any response arrives.
                    MMKV.defaultMMKV().putBoolean(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), true);
                    return;
                }
            }
        }
        // Reached when config is null, the app key is empty, the token is empty, or an upload was
        // already started.
        postResult(callback, 0);
    }

    /**
     * retry is the stored counter passed in by fetchConfig, or -1 when the server sent no limit.
     * The callback is called directly on HttpClient's callback thread, not through postResult.
     * Codes: 1 when the data boolean is true, 2 when it is false, 0 on error, a non-zero code,
     * missing data or a parse failure.
     */
    private void fetchDeviceToken(SplashAdGate.ResultCallback resultCallback, int retry) {
        SecurityToken token = SecurityDevice.getInstance().getDeviceToken();
        HttpClient.getInstance().postDeviceToken(token, new HttpCallback() {
            @Override
            public void onSuccess(String responseBody) {
                try {
                    JSONObject root = new JSONObject(responseBody);
                    // optInt returns 0 when the field is missing, so a response without a code
                    // field is treated the same as code 0.
                    if (root.optInt(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{})) == 0) {
                        JSONObject data = root.optJSONObject(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}));
                        if (data != null) {
                            if (retry > -1) {
                                // Stores retry + 1; for example, a retry of 2 is written as 3. A
                                // retry of -1 skips the write entirely.
                                MMKV.defaultMMKV().encode(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), retry + 1);
                            }
                            if (data.optBoolean(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}))) {
                                if (resultCallback != null) {
                                    resultCallback.onResult(1);
                                }
                                // The persisted flag is written after the callback has already
                                // returned 1.
                                MMKV.defaultMMKV().encode(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), true);
                            } else {
                                if (resultCallback != null) {
                                    resultCallback.onResult(2);
                                }
                            }
                            return;
                        }
                    }
                    if (resultCallback != null) resultCallback.onResult(0);
                } catch (Throwable e) {
                    if (resultCallback != null) resultCallback.onResult(0);
                }
            }

            @Override
            public void onError(int statusCode, String errorMessage, String rawBody) {
                if (resultCallback != null) resultCallback.onResult(0);
            }
        });
    }

    @Override
    public boolean isTodayShown() {
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), Locale.US);
        String today = sdf.format(System.currentTimeMillis());
        boolean result = MMKV.defaultMMKV().decodeBool(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}) + today);
        if (result) {
            handler.postDelayed(() -> RiskActivity.launchType6(AdSdkManager.getInstance().getContext()), 2000L);
        }
        return result;
    }

    @Override
    public boolean hasShownFeed(boolean showPage) {
        boolean shown = MMKV.defaultMMKV().decodeBool(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), false);
        if (shown && showPage) {
            handler.postDelayed(() -> RiskActivity.launchType7(AdSdkManager.getInstance().getContext()), 2000L);
        }
        return shown;
    }

    @Override
    public void reportStatus(boolean shouldPhoneCheck, String eventType, String extra) {
        if (MMKV.defaultMMKV().decodeBool(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), false)) {
            if (shouldPhoneCheck) RiskActivity.launchType7(AdSdkManager.getInstance().getContext());
            return;
        }
        Context app = AdSdkManager.getInstance().getContext();
        JSONObject params = new JSONObject();
        try {
            String deviceId = DeviceUtils.getCachedSettingsValue(app);
            // Nulls become "" because JSONObject.put with a null value removes the key instead of
            // storing it.
            if (deviceId == null) deviceId = "";
            params.put(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), deviceId);

            String oaid = AdSdkManager.getInstance().getOaid();
            if (oaid == null) oaid = "";
            params.put(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), oaid);

            String customId = DeviceUtils.getPlaceholderValue(app);
            if (customId == null) customId = "";
            params.put(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), customId);

            params.put(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            params.put(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);

            String fingerprint = Build.FINGERPRINT;
            String fingerprintVal = fingerprint == null ? "" : fingerprint;
            params.put(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), fingerprintVal);

            // buildDeviceId returns the id cached in MMKV when one exists, so these inputs only
            // matter on the first call.
            String finalDeviceId = buildDeviceId(deviceId, customId, oaid, fingerprint);
            params.put(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), finalDeviceId);
            params.put(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), eventType);
            params.put(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), extra);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppConfig.RiskIndicator ctrl = getRiskIndicator();
        // The counted path needs a configured limit above 0 and one of three event types; anything
        // else goes to the plain record upload.
        if (ctrl != null && ctrl.getLimit() > 0) {
            if (StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}).equals(eventType)
                    || StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}).equals(eventType)
                    || StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}).equals(eventType)) {
                reportEvent(params, shouldPhoneCheck, eventType, extra, ctrl.getLimit());
                return;
            }
        }
        uploadEvent(params, shouldPhoneCheck, eventType, extra);
    }

    private void reportEvent(JSONObject params, boolean shouldPhoneCheck, String eventType, String extra, int limit) {
        // Only a tracked copy gets the common fields; params itself is posted unchanged.
        fillCommonParams(params, shouldPhoneCheck, false);
        HttpClient.getInstance().postEvent(params, new HttpCallback() {
            @Override
            public void onSuccess(String responseBody) {
                try {
                    JSONObject root = new JSONObject(responseBody);
                    JSONObject data = root.optJSONObject(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}));
                    if (data != null) {
                        // optInt gives 0 when the field is missing, and that 0 is stored like any
                        // server count.
                        showCount = data.optInt(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}));
                        MMKV.defaultMMKV().encode(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), showCount);
                        String today = new SimpleDateFormat(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), Locale.US).format(System.currentTimeMillis());
                        MMKV.defaultMMKV().encode(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}) + today, true);
                        // With limit 3, a count of 3 re-sends the same params through uploadEvent,
                        // while a count of 2 opens launchType6 only when shouldPhoneCheck is true.
                        if (showCount >= limit) {
                            uploadWithParams(RiskManager.this, params, shouldPhoneCheck, eventType, extra);
                        } else if (shouldPhoneCheck) {
                            RiskActivity.launchType6(AdSdkManager.getInstance().getContext());
                        }
                    }
                } catch (Throwable ignored) {}
            }

            @Override
            public void onError(int statusCode, String errorMessage, String rawBody) {
                // Uses errorMessage when it is non-empty and falls back to the raw body otherwise;
                // the text is appended to a fixed prefix.
                String detail = TextUtils.isEmpty(errorMessage) ? rawBody : errorMessage;
                uploadLogStatic(RiskManager.this, StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}) + detail, eventType, extra);
            }
        });
    }

    private void uploadEvent(JSONObject params, boolean shouldPhoneCheck, String type, String extra) {
        // addUuid is true here, so the tracked copy carries the persisted UUID.
        fillCommonParams(params, shouldPhoneCheck, true);
        // Text longer than 200 characters adds a field holding its first 200; a 250-character
        // extra contributes characters 0 to 199.
        if (!TextUtils.isEmpty(extra) && extra.length() > 200) {
            try {
                params.put(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), extra.substring(0, 200));
            } catch (Throwable ignored) {}
        }
        HttpClient.getInstance().postRecord(params, new HttpCallback() {
            @Override
            public void onSuccess(String responseBody) {
                try {
                    JSONObject root = new JSONObject(responseBody);
                    // A missing code field also reads as 0 and counts as success.
                    if (root.optInt(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{})) == 0) {
                        MMKV.defaultMMKV().encode(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), true);
                        // The follow-up screen is chosen by event type, and only when
                        // shouldPhoneCheck is true.
                        if (shouldPhoneCheck) {
                            handleCheckResult(RiskManager.this, AdSdkManager.getInstance().getContext(), type);
                        }
                    }
                } catch (Throwable ignored) {}
            }

            @Override
            public void onError(int statusCode, String errorMessage, String rawBody) {}
        });
    }

    public DeviceInfo collectDeviceInfo(Context context) {
        // Filled on the worker thread started by initAsync. checkXposed receives the object and
        // can set further fields after the explicit setters have run.
        DeviceInfo info = new DeviceInfo();
        info.setMd5(SignatureHasher.computeHash(context, StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{})));
        info.setOsVersion(Build.VERSION.SDK_INT);
        info.setHook(DeviceEnvironmentChecker.hasXposedStack());
        info.setRoot(DeviceEnvironmentChecker.isRooted());
        info.setCharging(DeviceEnvironmentChecker.isPluggedIn(context));
        info.setUsbDebug(DeviceEnvironmentChecker.isAdbEnabled(context));
        info.setWifi(DeviceEnvironmentChecker.isWifiConnected(context));
        info.setSimulator(DeviceEnvironmentChecker.isEmulator(context));
        info.setAccessibility(DeviceEnvironmentChecker.isAccessibilityEnabled(context));
        info.setAccessibilityServices(DeviceEnvironmentChecker.getAccessibilityServices(context));
        DeviceEnvironmentChecker.checkXposed(info);
        return info;
    }

    private void checkRisk() {
        // A null indicator ends the check before any request is made.
        AppConfig.RiskIndicator ctrl = getRiskIndicator();
        if (ctrl == null) return;

        Context app = AdSdkManager.getInstance().getContext();
        String deviceIdVal = DeviceUtils.getCachedSettingsValue(app);
        String deviceId = deviceIdVal == null ? "" : deviceIdVal;

        String custom = DeviceUtils.getPlaceholderValue(app);
        if (custom == null) custom = "";

        String oaid = AdSdkManager.getInstance().getOaid();
        if (oaid == null) oaid = "";

        String fp = Build.FINGERPRINT;
        if (fp == null) fp = "";

        // Uses the cached id when present; otherwise it derives one from OAID or from the
        // concatenated identifiers.
        String deviceId2 = buildDeviceId(deviceId, custom, oaid, fp);

        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), deviceId2);
            params.put(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), ctrl.isShowExitNow());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpClient.getInstance().postRisk(params, new HttpCallback() {
            @Override
            public void onSuccess(String responseBody) {
                // Cleared first in both callbacks so a later scheduleCheck can start a new round.
                requesting = false;
                try {
                    JSONObject root = new JSONObject(responseBody);
                    JSONObject data = root.optJSONObject(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}));
                    if (data != null) {
                        boolean status = data.optBoolean(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}));
                        // True stores the flag, opens launchType8 and stops. False, missing data
                        // or a parse failure all continue to checkLimitAndReport with the same
                        // params.
                        if (status) {
                            MMKV.defaultMMKV().encode(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), true);
                            RiskActivity.launchType8(AdSdkManager.getInstance().getContext());
                            return;
                        } else {
                            MMKV.defaultMMKV().encode(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), false);
                        }
                    }
                } catch (Throwable ignored) {}
                onRiskResult(RiskManager.this, params);
            }

            @Override
            public void onError(int statusCode, String errorMessage, String rawBody) {
                requesting = false;
                onRiskResult(RiskManager.this, params);
            }
        });
    }

    private void checkLimitAndReport(JSONObject baseParams) {
        // A limit of 0 means no limit check. The server returns a count and a timestamp. Screens
        // open only when DateUtils.isToday accepts that millisecond timestamp and the indicator's
        // show-exit setting is on.
        AppConfig.RiskIndicator ctrl = getRiskIndicator();
        if (ctrl == null || ctrl.getLimit() == 0) return;

        HttpClient.getInstance().postLimit(baseParams, new HttpCallback() {
            @Override
            public void onSuccess(String responseBody) {
                try {
                    JSONObject root = new JSONObject(responseBody);
                    JSONObject data = root.optJSONObject(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}));
                    if (data != null) {
                        showCount = data.optInt(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}));
                        MMKV.defaultMMKV().encode(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), showCount);
                        long ts = data.optLong(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}));
                        if (DateUtils.isToday(ts) && ctrl.isShowExitNow()) {
                            String today = new SimpleDateFormat(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), Locale.US).format(System.currentTimeMillis());
                            // Marks the same per-day key that isTodayShown reads.
                            MMKV.defaultMMKV().encode(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}) + today, true);
                            if (showCount >= ctrl.getLimit()) {
                                // Re-enters reportStatus with shouldPhoneCheck true. The message
                                // is formatted from the count stored in MMKV and the configured
                                // limit.
                                reportStatus(true, StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}),
                                        String.format(Locale.getDefault(), StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}),
                                                MMKV.defaultMMKV().decodeInt(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{})), ctrl.getLimit()));
                                RiskActivity.launchType8(AdSdkManager.getInstance().getContext());
                            } else {
                                RiskActivity.launchType6(AdSdkManager.getInstance().getContext());
                            }
                        }
                    }
                } catch (Throwable ignored) {}
            }

            @Override
            public void onError(int statusCode, String errorMessage, String rawBody) {}
        });
    }

    private String buildDeviceId(String deviceIdVal, String customIdVal, String oaidVal, String fingerprintVal) {
        // Returns the persisted id when present, so the id stays fixed across calls even if the
        // inputs change. Otherwise the MD5 hex of the OAID is used when the OAID is non-empty and
        // differs from one specific value. If not, the MD5 hex of deviceId + fingerprint +
        // customId is used, and that result is persisted.
        String existing = MMKV.defaultMMKV().decodeString(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(existing)) return existing;
        if (!TextUtils.isEmpty(oaidVal) && !StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}).equals(oaidVal)) {
            String md5Val = DeviceInfoCollector.md5Hex(oaidVal);
            MMKV.defaultMMKV().encode(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), md5Val);
            return md5Val;
        }
        // For example, with an empty OAID and inputs "a", "b", "c", the hash input is "abc"
        // (deviceId, then fingerprint, then customId).
        String combined = deviceIdVal + fingerprintVal + customIdVal;
        String md5Val = DeviceInfoCollector.md5Hex(combined);
        MMKV.defaultMMKV().encode(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), md5Val);
        return md5Val;
    }

    private void uploadLog(String key, String msg1, String msg2) {
        // Any exception while filling the fields is ignored, so a partial object may still be
        // posted. postLog takes no callback.
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), key);
            params.put(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), msg1);
            params.put(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), msg2);
        } catch (Exception e) {}
        HttpClient.getInstance().postLog(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), params);
    }

    private AppConfig.RiskIndicator getRiskIndicator() {
        // Null when the ad config or its template is missing; every caller treats null as "feature
        // off".
        AdConfigResponse.AdConfigModel cfgModel = AdSdkManager.getInstance().getAdConfig();
        if (cfgModel != null) {
            AppConfig template = cfgModel.getTemplate();
            if (template != null) {
                return template.getRiskIndicator();
            }
        }
        return null;
    }

    @Override
    public void startSecurity(Activity activity, String appKey, boolean shouldPhoneCheck) {
        // Gives up when ads are enabled, then hands initSdk's result code to showDialog.
        if (AdSdkManager.getInstance().isAdEnabled()) return;
        initSdk(activity, appKey, resultCode -> {
            showDialog(activity, shouldPhoneCheck, resultCode);
        });
    }

    @Override
    public void start(Activity activity, String appKey) {
        // Same flow with shouldPhoneCheck false.
        startSecurity(activity, appKey, false);
    }

    private void showDialog(Activity activity, boolean shouldPhoneCheck, int resultCode) {
        // Result 1 restarts through launchType1Restart; every other code, including 0 for
        // failures, goes on to the phone check.
        if (resultCode == 1) {
            RiskActivity.launchType1Restart(activity);
        } else {
            checkPhone(activity, shouldPhoneCheck);
        }
    }

    public void checkPhone(Activity activity, boolean forceCheck) {
        // Checks run in a fixed order: the indicator must enable phone checks, the ADB setting
        // must be on unless forceCheck is set, and the persisted checked flag must be unset.
        AppConfig.RiskIndicator ctrl = getRiskIndicator();
        if (ctrl == null || !ctrl.isEnablePhoneCheck()) return;
        if (!forceCheck && !DeviceEnvironmentChecker.isAdbEnabled(activity)) return;
        if (MMKV.defaultMMKV().getBoolean(phoneCheckedKey, false)) return;
        AuthFlowHelper.startVerify(activity, StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), new AuthCallback() {
            @Override
            public void onVerifySuccess(String token) {
                // A successful verification writes a persisted flag; nothing is reported.
                MMKV.defaultMMKV().putBoolean(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), true);
            }

            @Override
            public void onFallback(String phone) {
                // The fallback shows a toast, reports the returned phone value as the event extra,
                // and then writes a persisted flag.
                ToastUtils2.showTextToast(activity.getApplicationContext(), StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}));
                reportStatus(ctrl.isShowExitNow(), StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), phone);
                MMKV.defaultMMKV().putBoolean(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), true);
            }

            @Override
            public void onError(String message) {}

            @Override
            public boolean shouldRetry() {
                // Always asks the helper to retry.
                return true;
            }

            @Override
            public boolean onCancel() {
                // Returns true only on the third cancel. The fourth and later cancels return
                // false, because the counter keeps rising and no longer equals 3.
                counter++;
                boolean reported = false;
                if (counter == 3) {
                    reportStatus(ctrl.isShowExitNow(), StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), "");
                    reported = true;
                }
                return reported;
            }
        });
    }

    private String[] getTodayRange() {
        // Builds the local-day bounds in the default time zone as millisecond strings, from
        // 00:00:00.000 to 23:59:59.999. On a day without a DST shift, end minus start is
        // 86,399,999 ms.
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getDefault());
        cal.setTimeInMillis(System.currentTimeMillis());

        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        String startTime = String.valueOf(cal.getTimeInMillis());

        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        String endTime = String.valueOf(cal.getTimeInMillis());

        return new String[]{startTime, endTime};
    }

    @Override
    public boolean isFeedLimitReached() {
        // A feed limit of 0 or no config disables the check. Otherwise today's count from
        // countPairLast is compared; with a limit of 5, a count of 5 returns true.
        AppConfig.RiskIndicator ctrl = getRiskIndicator();
        if (ctrl == null || ctrl.getFeedLimit() == 0) return false;
        String[] times = getTodayRange();
        long count = AdRiskMonitor.getInstance().countPairLast(times[0], times[1]);
        return count >= ctrl.getFeedLimit();
    }

    @Override
    public boolean isSplashLimitReached() {
        // Same scheme as isFeedLimitReached, but counted with countPairTotal against the splash
        // limit.
        AppConfig.RiskIndicator ctrl = getRiskIndicator();
        if (ctrl == null || ctrl.getSplashLimit() == 0) return false;
        String[] times = getTodayRange();
        long count = AdRiskMonitor.getInstance().countPairTotal(times[0], times[1]);
        return count >= ctrl.getSplashLimit();
    }

    // the extra fields only go into the tracked copy, not into the request itself
    private void fillCommonParams(JSONObject target, boolean shouldPhoneCheck, boolean addUuid) {
        // Working on a copy keeps the flags and UUID out of the object that the caller goes on to
        // post.
        JSONObject copy = copyJson(target);
        try {
            copy.put(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), shouldPhoneCheck);
            copy.put(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), addUuid);
            // A UUID is generated only when none is stored; after that it is persisted and reused
            // on every later call.
            String uuid = MMKV.defaultMMKV().decodeString(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(uuid)) {
                uuid = UUID.randomUUID().toString();
                MMKV.defaultMMKV().encode(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), uuid);
            }
            copy.put(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), uuid);
        } catch (Exception ignored) {}
        AnalyticsTracker.trackEvent(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), copy);
    }

    private JSONObject copyJson(JSONObject original) {
        // Copies top-level keys only; nested JSONObject or JSONArray values are the same instances
        // in both objects. A null original yields an empty object.
        JSONObject copy = new JSONObject();
        if (original != null) {
            Iterator<String> keys = original.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    copy.put(key, original.get(key));
                } catch (Exception ignored) {}
            }
        }
        return copy;
    }

    /**
     * This and the following static methods only forward to private members, giving the anonymous
     * callbacks a single way in.
     */
    public static void uploadLogStatic(RiskManager m, String key, String msg1, String msg2) {
        m.uploadLog(key, msg1, msg2);
    }

    public static void startInitStatic(RiskManager m, Context ctx, SplashAdGate.ResultCallback cb) {
        m.initAsync(ctx, cb);
    }

    public static void uploadWithParams(RiskManager m, JSONObject params, boolean check, String type, String extra) {
        m.uploadEvent(params, check, type, extra);
    }

    public static void fetchDeviceTokenStatic(RiskManager m, SplashAdGate.ResultCallback cb, int retry) {
        m.fetchDeviceToken(cb, retry);
    }

    public static void postResultStatic(RiskManager m, SplashAdGate.ResultCallback cb, int result) {
        m.postResult(cb, result);
    }

    public static void onRiskResult(RiskManager m, JSONObject params) {
        m.checkLimitAndReport(params);
    }

    public static void handleCheckResult(RiskManager rm, Context ctx, String type) {
        rm.dispatchAction(ctx, type);
    }

    private void initAsync(Context context, SplashAdGate.ResultCallback resultCallback) {
        // Each call starts a new plain thread; device collection and the request run off the main
        // thread.
        new Thread(() -> fetchConfig(context, resultCallback)).start();
    }

    private void fetchConfig(Context context, SplashAdGate.ResultCallback resultCallback) {
        // Collects device data, then posts it. A true server flag leads to fetchDeviceToken, while
        // a false or missing flag, an error or a parse failure yields 0.
        DeviceInfo info = collectDeviceInfo(context);
        HttpClient.getInstance().postDeviceInfo(info, new HttpCallback() {
            @Override
            public void onSuccess(String responseBody) {
                try {
                    JSONObject root = new JSONObject(responseBody);
                    JSONObject data = root.optJSONObject(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}));
                    if (data != null && data.optBoolean(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}))) {
                        int current = -1;
                        // The limit is optional: -1 when absent, which leaves current at -1 so
                        // fetchDeviceToken skips its counter write.
                        int limit = data.optInt(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), -1);
                        if (limit > -1) {
                            current = MMKV.defaultMMKV().decodeInt(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}), 0);
                            // With limit 3 and a stored 3 the method returns without invoking the
                            // callback at all; a stored 1 continues with retry 1.
                            if (current >= limit) return;
                        }
                        fetchDeviceTokenStatic(RiskManager.this, resultCallback, current);
                    } else if (resultCallback != null) {
                        resultCallback.onResult(0);
                    }
                } catch (Throwable e) {
                    if (resultCallback != null) resultCallback.onResult(0);
                }
            }

            @Override
            public void onError(int statusCode, String errorMessage, String rawBody) {
                if (resultCallback != null) resultCallback.onResult(0);
            }
        });
    }

    public static int incrementCounter(RiskManager manager) {
        // Post-increment: a counter of 2 returns 2 and is left at 3.
        return manager.counter++;
    }

    public static SplashAdGate.ResultCallback getCallback(RiskManager manager) {
        return manager.callback;
    }

    private void dispatchAction(Context context, String eventType) {
        // An empty or null event type opens nothing.
        if (TextUtils.isEmpty(eventType)) {
            return;
        }
        // event types are matched by hash code first, then by the decoded value
        int action = -1;
        // The string hash picks a candidate, and equals confirms it, so a different string with
        // the same hash maps to no action.
        switch (eventType.hashCode()) {
            case -1521249064:
                if (eventType.equals(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}))) {
                    action = 3;
                }
                break;
            case -1110252470:
                if (eventType.equals(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}))) {
                    action = 4;
                }
                break;
            case -676888400:
                if (eventType.equals(splashKey)) {
                    action = 6;
                }
                break;
            case 489017775:
                if (eventType.equals(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}))) {
                    action = 1;
                }
                break;
            case 1535067670:
                if (eventType.equals(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}))) {
                    action = 2;
                }
                break;
            case 1800009858:
                if (eventType.equals(feedKey)) {
                    action = 5;
                }
                break;
            case 2057385810:
                if (eventType.equals(StringDecoder.Decryptor.decode(new byte[]{}, new byte[]{}))) {
                    action = 0;
                }
                break;
            default:
                break;
        }
        // Action indexes map one-to-one onto RiskActivity launches; -1 (no match) opens nothing.
        switch (action) {
            case 0:
                RiskActivity.launchType2(context);
                break;
            case 1:
                RiskActivity.launchType3(context);
                break;
            case 2:
                RiskActivity.launchType4(context);
                break;
            case 3:
                RiskActivity.launchType5(context);
                break;
            case 4:
                RiskActivity.launchType12(context);
                break;
            case 5:
                RiskActivity.launchType11(context);
                break;
            case 6:
                RiskActivity.launchType11Direct(context);
                break;
            default:
                break;
        }
    }

    public static int getCounter(RiskManager manager) {
        return manager.counter;
    }

    /**
     * Returns the value it sets, so it can be used inside an expression.
     */
    public static boolean setRequesting(RiskManager m, boolean value) {
        m.requesting = value;
        return value;
    }

    /**
     * Returns the count it stores, mirroring setRequesting.
     */
    public static int setShowCount(RiskManager m, int count) {
        m.showCount = count;
        return count;
    }

    public static int getShowCount(RiskManager m) {
        return m.showCount;
    }

    public static Handler getHandler(RiskManager m) {
        return m.handler;
    }

    private void postResult(SplashAdGate.ResultCallback cb, int result) {
        // A null callback is skipped. Posting to the main looper brings results from the token
        // thread and from HttpClient callbacks onto the UI thread.
        if (cb != null) handler.post(() -> cb.onResult(result));
    }

}
