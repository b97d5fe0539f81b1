/*
 * Starts several ad SDKs from an ad configuration fetched from the server, and keeps the shared
 * state in one process-wide singleton. init runs a one-time setup (MMKV, session, provider
 * registry) and then requests the device OAID. Its callback starts the environment and the
 * analytics tracker, and the tracker's ready callback waits for server time before it requests the
 * ad config with that OAID. A successful response is stored and passed to runInitSequence, which
 * uses signed feature flags to choose which SDKs to start. Results reach AdInitListeners on the
 * main thread, and a separate one-shot callback completes once a matching platform result is
 * reported.
 */
package app.ads;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.anythink.core.api.ATSDK;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.IHiAd;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.tencent.mmkv.MMKV;
import com.vivo.mobilead.model.VAdConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sdk.app.core.base.model.request.ConfigRequest;
import ad.config.BaseResponse;
import ad.config.AdConfigResponse;
import ad.config.UserInfoResponse;
import ad.config.AdChannelInfo;
import sdk.app.core.base.impl.DefaultProvider;
import sdk.app.core.base.report.ReportHelper;
import sdk.app.core.base.ui.MessageActivity;

import org.json.JSONObject;

import app.ads.mediation.AdSdk;
import app.ads.mediation.AdInitListener;
import app.ads.mediation.AdConfig2;

import env.ConfigObserver;
import env.AppEnvironment;

import u1e3c.u909;

import crypto.StringDecoder;

import net.ApiClient;
import app.net.HttpCallback;

import u344b.uf5c;

import callback.TaskCallback;

import util.PrefUtils;
import app.util5.OaidFetcher;
import util.MetaUtils;
import util.HashUtils;
import app.util5.JsonUtils;
import app.util5.DeviceUtils;
import util.EnvUtils;
import util.InstallUtils;
import util.ConfigStore;

import analytics.AnalyticsTracker;

import session.SessionManager;

import provider.ProviderRegistry;

/**
 * Fields are set from OAID, tracker and network callbacks at different times, so most getters
 * return null until the step that fills them has run.
 */
public class AdSdkManager {

    private static final String channelKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Key of the MMKV boolean that marks the pending callback as completed; it persists across
     * launches, so awaitCallback completes at once on later runs.
     */
    private static final String adDoneKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile AdSdkManager instance = null;

    /**
     * Host-supplied parameters; null until initSdk or setInitParams runs, and the fallback getters
     * read them when the server config lacks a value.
     */
    public AdConfig2 initParams;

    /**
     * Model of the last accepted config response; while it is null every flag check returns false.
     */
    private AdConfigResponse.AdConfigModel adConfig;
    /**
     * Raw text of the same response, kept so extractValue can read fields that the model does not
     * expose.
     */
    private String configJson;
    /**
     * Filled only through setAdSettings; read by getToken2 and getPlacementId.
     */
    private UserInfoResponse adSettings;
    private Application application;
    private String cachedDeviceId;

    /**
     * Listeners waiting for the next result; dispatchResult removes each one after calling it, so
     * one registration receives one result.
     */
    private final List<AdInitListener> listeners;
    /**
     * Set by initSdk so that its setup runs once, even across repeated init calls.
     */
    private boolean initialized;
    /**
     * Set once initMediaAds passes all its gates; getVivoParams returns data only after that.
     */
    private boolean adLoading;
    /**
     * Limits requestConfig's message fetch to once per process, although it is called after every
     * config response.
     */
    private boolean configRequested;
    /**
     * Set once initHuaweiAd passes its gates; gates getHiAdParams.
     */
    private boolean hiAdInited;

    /**
     * Single callback completed by reportPlatformResult; a new awaitCallback replaces it.
     */
    private TaskCallback pendingCallback;
    /**
     * Bound to the main looper, so listener callbacks run on the main thread whichever thread the
     * network callbacks use.
     */
    private final Handler handler;
    /**
     * Created in initSdk; initDeviceInfo dereferences it, so initSdk must have run before the OAID
     * chain starts.
     */
    private OaidFetcher deviceInfoHelper;

    private AdSdkInitializer adLoader;

    /** Supplies the device's advertising id (OAID) to the reports. */
    public interface IdProvider {
        String getId();
    }

    /** The device's advertising id (OAID) as the reports read it. */
    public final IdProvider idProvider = this::getOaid;

    /**
     * The handler is created here, so it is valid whichever thread first calls getInstance.
     */
    public AdSdkManager() {
        listeners = new ArrayList<>();
        handler = new Handler(Looper.getMainLooper());
        initialized = false;
        configRequested = false;
    }

    /**
     * The unlocked check skips the lock after creation; the second check inside the lock stops two
     * threads that both saw null from building two instances.
     */
    public static AdSdkManager getInstance() {
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                if (instance == null) {
                    instance = new AdSdkManager();
                }
            }
        }
        return instance;
    }

    /**
     * Each call builds a new AdSdkInitializer and restarts the OAID chain, but initSdk's guard
     * keeps the params of the first call. The listener is added before the chain starts, so it is
     * already in the list when a result is posted.
     */
    public void init(Application app, AdConfig2 initParams, AdInitListener listener) {
        adLoader = new AdSdkInitializer(app);

        if (!initialized) {
            initSdk(app, initParams);
        }

        addListener(listener);

        initDeviceInfo();
    }

    /**
     * MMKV is initialised here, before awaitCallback and reportPlatformResult read or write the
     * done flag.
     */
    public void initSdk(Application app, AdConfig2 params) {
        if (initialized) {
            return;
        }
        application = app;
        initParams = params;
        deviceInfoHelper = new OaidFetcher();
        MMKV.initialize(app);
        SessionManager.getInstance().init(application);
        ProviderRegistry.register(new DefaultProvider());
        initialized = true;
    }

    /**
     * With a config already held, it runs the start sequence directly; otherwise it restarts the
     * OAID chain, which ends in a config request.
     */
    public void loadAd(AdInitListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }

        AdConfigResponse.AdConfigModel config = getInstance().getAdConfig();
        if (config != null) {
            runInitSequence();
        } else {
            initDeviceInfo();
        }
    }

    public Context getContext() {
        return application;
    }

    //region Listener Management

    private synchronized void addListener(AdInitListener listener) {
        if (listener != null) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }


    /**
     * If an earlier launch stored the done flag, the callback completes immediately; otherwise it
     * waits in pendingCallback, and a null argument clears any waiting callback.
     */
    public void awaitCallback(TaskCallback adCallback) {
        boolean alreadyDone = MMKV.defaultMMKV().decodeBool(adDoneKey);

        if (alreadyDone) {
            if (adCallback != null) {
                adCallback.onComplete();
            }
        } else {
            pendingCallback = adCallback;
        }
    }


    /**
     * Completes the pending callback at most once. It returns early when there is no config or no
     * callback, when the callback does not match the platform, or when the done flag is already
     * stored. If the callback is not ready for the config's platform string, it stays pending for
     * a later report.
     */
    public void reportPlatformResult(String platformName, int adResult) {
        if (adConfig == null) {
            return;
        }

        if (pendingCallback == null) {
            return;
        }

        boolean match = pendingCallback.matches(platformName);
        if (!match) {
            return;
        }

        boolean isDone = MMKV.defaultMMKV().decodeBool(adDoneKey);
        if (isDone) {
            return;
        }

        boolean shouldReport = pendingCallback.isReady(
                adConfig.getPlatform_str());
        if (shouldReport) {
            JSONObject jsonObject = new JSONObject();
            // Failures while filling the JSON are ignored, so the event can be tracked with fewer
            // fields.
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        platformName);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adResult);
            } catch (Exception ignored) {
            }

            String eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
            AnalyticsTracker.track(eventName, jsonObject);

            // The flag is stored before onComplete runs, so it stays set even if the callback
            // throws.
            MMKV.defaultMMKV().encode(adDoneKey, true);
            pendingCallback.onComplete();
            pendingCallback = null;
        }
    }

    //endregion

    //region Configuration


    private void requestConfig() {
        if (configRequested) {
            return;
        }
        configRequested = true;

        ApiClient networkClient = ApiClient.getInstance();
        networkClient.fetchMessage(new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    JSONObject dataObj = json.optJSONObject(StringDecoder.decode(
                            new byte[]{55, 70, 62, 76, 54}, new byte[]{}));
                    if (dataObj != null) {
                        // getInt and getString throw when a field is absent; the catch below then
                        // swallows it and no activity starts.
                        int flag = dataObj.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String content = dataObj.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

                        Intent intent = new Intent(application, MessageActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
                        // The int flag is passed on as a boolean: any non-zero value is true.
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), flag != 0);
                        application.startActivity(intent);
                    }
                } catch (Throwable t) {
                }
            }

            @Override
            public void onError(int code, String message, String stack) {
            }
        });
    }

    /**
     * initParams must be non-null here, because its ext is read unconditionally; the OAID is added
     * only when it is non-empty.
     */
    public void requestAdConfig(String oaid) {
        ConfigRequest request = new ConfigRequest();
        request.setExt(initParams.getExt());
        if (!DeviceUtils.isNullOrEmpty(oaid)) {
            request.setOaid(oaid);
        }
        ReportHelper.getInstance().init(application);
        ApiClient.getInstance().fetchAdConfig(request, new HttpCallback() {
            @Override
            public void onError(int code, String message, String detail) {
                // Prefers message and falls back to detail when message is empty.
                String error = TextUtils.isEmpty(message) ? detail : message;
                try {
                    JSONObject object = new JSONObject();
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                    ApiClient.getInstance()
                            .reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), object);
                } catch (Exception e) {
                }
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                // A failure is posted to the listeners before the message fetch is attempted.
                postResult(false, -1, error);
                requestConfig();
            }

            @Override
            public void onSuccess(String response) {
                AdConfigResponse configResponse = JsonUtils.fromJson(response, AdConfigResponse.class);
                // A response is accepted only when it parses, has a model and has status 0;
                // anything else is reported with the raw response and posted as a failure.
                if (configResponse != null && configResponse.getModel() != null
                        && configResponse.getStatus() == 0) {
                    // configJson and adConfig are assigned before runInitSequence, because the
                    // flag checks and initPlatformAds read them.
                    configJson = response;
                    adConfig = configResponse.getModel();
                    // turn and adTurn are also kept in preferences; reportTurns reads them from
                    // the model afterwards.
                    PrefUtils.putInt(application,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            configResponse.getModel().getTurn());
                    PrefUtils.putInt(application,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            configResponse.getModel().getAdTurn());
                    MMKV mmkv = MMKV.defaultMMKV();
                    mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), response);
                    ConfigStore.save(configResponse.getModel());
                    // SDK start happens before the tracker flush, the config observer and the turn
                    // report, so these three see the new config.
                    runInitSequence();
                    AnalyticsTracker.flush();
                    ConfigObserver.getInstance().onConfigLoaded(application);
                    reportTurns();
                } else {
                    try {
                        JSONObject object = new JSONObject();
                        object.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), response);
                        ApiClient.getInstance()
                                .reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), object);
                    } catch (Exception e) {
                    }
                    postResult(false, -1,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + response);
                }
                // Runs on both branches, so the message fetch is attempted whether or not the
                // config was accepted.
                requestConfig();
            }
        });
    }

    public String getConfigJson() {
        return configJson;
    }

    // The signature over secret, app id, channel and flags must match the server-provided sign
    public boolean isConfigValid() {
        if (adConfig == null) {
            return false;
        }

        String ftVal = adConfig.getFt();
        String aftVal = adConfig.getAft();
        String sign = adConfig.getFtSign();

        StringBuilder sb = new StringBuilder();
        // If getAppSecret returns null, StringBuilder appends the text "null", so the hash is
        // still computed over a defined payload.
        sb.append(getAppSecret());
        sb.append(adConfig.getAppId());
        sb.append(adConfig.getChannel());
        sb.append(ftVal);
        sb.append(aftVal);
        String payload = sb.toString();

        String hash = HashUtils.md5Hex(payload);
        if (TextUtils.isEmpty(hash)) {
            return false;
        }

        // String.equals is case-sensitive, so the sign must use the same hex letter case that
        // HashUtils.md5Hex produces.
        return hash.equals(sign);
    }

    //endregion

    //region Initialization Helpers

    private void initDeviceInfo() {
        // First asynchronous step of the start chain; the value the OAID callback passes is handed
        // to initCoreSdks, which does not use it.
        deviceInfoHelper.requestOaid(application, adChannel -> initCoreSdks(adChannel));
    }

    private void initCoreSdks(String media) {
        AppEnvironment.init(application);

        // The tracker's ready callback continues the chain into scheduleOaidUpload.
        AnalyticsTracker.initTracker(application, initParams.isDebugEnabled(), initParams.getAppId(),
                this::scheduleOaidUpload);
    }

    private void scheduleOaidUpload() {
        // The config request waits until server time has been fetched.
        AppEnvironment.getServerTime(this::uploadOaidAndInit);
    }

    private void uploadOaidAndInit() {
        // Reads the OAID the fetcher has cached at this moment. AdSdk is started right after the
        // request is sent, not after its response.
        requestAdConfig(getOaid());

        AdSdk.getInstance().init(application, null);
    }

    /**
     * On API level 25 or lower, on a vendor-specific device, when isAdAllowed is false, it posts
     * success and starts nothing. Example: API 24, ft "00" → shouldInit false. Otherwise it
     * disables install-status collection when aft is not allowed, then starts the platform SDKs,
     * the media SDK and HiAd in that order. The last two run even if initPlatformAds posted a
     * failure.
     */
    private void runInitSequence() {
        boolean shouldInit = true;
        if (DeviceUtils.getSdkVersion() <= 25) {
            if (DeviceUtils.isVendorSpecific()) {
                if (!isAdAllowed()) {
                    shouldInit = false;
                }
            }
        }

        if (!shouldInit) {
            postResult(true, 0, null);
            return;
        }

        if (!isAftAllowed()) {
            GlobalSetting.setEnableCollectAppInstallStatus(false);
        }

        initPlatformAds();

        initMediaAds();
        initHuaweiAd();
    }

    private void initPlatformAds() {
        AdConfigResponse.AdConfigModel config = getAdConfig();
        if (config == null) {
            // Without a config it posts a failure; with an empty platform list it posts success
            // and starts no SDK.
            postResult(false, -1,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        List<AdConfigResponse.PlatformBean> platformList = config.getPlatform();
        if (platformList == null || platformList.isEmpty()) {
            postResult(true, 0, null);
            return;
        }

        // ATSDK is started with the first bean whose channel equals either decoded name. If no
        // bean matches, ATSDK is skipped, but adLoader still runs and posts the final result.
        for (AdConfigResponse.PlatformBean bean : platformList) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.getChannel())
                    || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.getChannel())) {
                String id = bean.getId();
                initAtSdk(config, id, bean.getAppKey());
                break;
            }
        }

        String metaValue = MetaUtils.getValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The third argument is isAdEnabled, which returns the host's debug flag, or true when no
        // params are set.
        adLoader.init(initParams.getUserId(), metaValue, isAdEnabled(), new AdSdkInitializer.InitCallback() {
            @Override
            public void onSuccess() {
                postResult(true, 0, null);
            }

            @Override
            public void onFailed(int code, String msg) {
                postResult(false, code, msg);
            }
        });
    }

    private void initAtSdk(AdConfigResponse.AdConfigModel config, String appId, String appKey) {
        // Only dimension entries with non-empty values go into the custom map, and the map is
        // passed only when at least one entry remains. Errors here are swallowed, so ATSDK init
        // still goes ahead.
        try {
            Map<String, String> dimension = config.getDimension();
            if (dimension != null && !dimension.isEmpty()) {
                Map<String, Object> customMap = new HashMap<>();
                for (Map.Entry<String, String> entry : dimension.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        customMap.put(entry.getKey(), entry.getValue());
                    }
                }
                if (customMap.size() > 0) {
                    ATSDK.initCustomMap(customMap);
                }
            }
        } catch (Exception e) {
        }

        ATSDK.deniedUploadDeviceInfo(
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        ATSDK.integrationChecking(application);
        ATSDK.init(application, appId, appKey);
    }

    /**
     * The media SDK starts only when all of these hold: params with user info exist, the device
     * manufacturer equals the decoded name (ignoring case), the user-info channel equals
     * getChannel(), the media id is non-empty, and isAdAllowed is false.
     */
    private void initMediaAds() {
        if (initParams == null) {
            return;
        }
        ad.config.AdConfig2 userInfo = initParams.getUserInfo();
        if (userInfo == null) {
            return;
        }

        String channel = userInfo.getChannel();
        String manufacturer = StringDecoder.decode(new byte[]{}, new byte[]{});

        if (!manufacturer.equalsIgnoreCase(Build.MANUFACTURER)) {
            return;
        }

        if (!TextUtils.equals(channel, getChannel())) {
            return;
        }

        String mediaId = userInfo.getMediaId();
        if (TextUtils.isEmpty(mediaId)) {
            return;
        }

        if (isAdAllowed()) {
            return;
        }

        // Set before the SDK start, so getVivoParams returns the user info from this point on.
        adLoading = true;

        VAdConfig vConfig = new VAdConfig.Builder()
                .ค(userInfo.getMediaId())
                .उ(true)
                .ഥ();

        uf5c.ഥ().ཛྷ(application, vConfig, new u344b.ud25() {
            @Override
            public void ഥ() {
                String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void ཛྷ(@u3d98.ud95_2 u909 errorCode) {
                String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode;
            }
        });
    }

    // The second character of the flag string switches the feature on
    private boolean isFtEnabled(String ftCode) {
        if (TextUtils.isEmpty(ftCode)) {
            return false;
        }
        int startIdx = 1;
        // Needs at least two characters; for example, "01" gives true, "1" gives false and "10"
        // gives false.
        if (ftCode.length() < startIdx + 1) {
            return false;
        }

        return ftCode.charAt(startIdx) == '1';
    }

    /**
     * Same rule as isFtEnabled: true only when the second character is '1'; for example, "x1"
     * gives true and "1" gives false.
     */
    private boolean isAftEnabled(String aftCode) {
        if (TextUtils.isEmpty(aftCode)) {
            return false;
        }

        if (aftCode.length() < 2) {
            return false;
        }

        return aftCode.charAt(1) == '1';
    }

    /**
     * Uses the same gates as initMediaAds, but with the ad channel info and a second decoded
     * manufacturer name. hiAdInited is set before HiAd is configured, so getHiAdParams returns the
     * channel info from then on.
     */
    private void initHuaweiAd() {
        AdConfig2 params = initParams;
        if (params == null) {
            return;
        }

        AdChannelInfo hiAdParam = params.getAdChannel();
        if (hiAdParam == null) {
            return;
        }

        String channel = hiAdParam.getChannel();

        String hiAdMfr = StringDecoder.decode(new byte[]{}, new byte[]{});

        if (!hiAdMfr.equalsIgnoreCase(Build.MANUFACTURER)) {
            return;
        }

        if (!TextUtils.equals(channel, getChannel())) {
            return;
        }

        if (isAdAllowed()) {
            return;
        }

        hiAdInited = true;

        IHiAd hiAdInstance = HiAd.getInstance(application);

        hiAdInstance.initLog(true, Log.INFO);

        hiAdInstance.setAppInstalledNotify(false);
        hiAdInstance.setAppInstalledNotify(true);

        hiAdInstance.setAppActivateStyle(1);
        hiAdInstance.setAppActivateStyle(2);

        hiAdInstance.enableUserInfo(true);
    }

    //endregion

    //region Application State Query

    public boolean isAdAllowed() {
        // True only when the config signature verifies and ft's second character is '1'; false
        // before a config arrives.
        if (isConfigValid()) {
            return isFtEnabled(adConfig.getFt());
        }
        return false;
    }

    /**
     * True only when the signature verifies and aft's second character is '1'.
     */
    public boolean isAftAllowed() {
        boolean isValid = isConfigValid();
        if (isValid) {
            return isAftEnabled(adConfig.getAft());
        }
        return false;
    }

    public boolean isAdEnabled() {
        AdConfig2 params = initParams;
        if (params != null) {
            return params.isDebugEnabled();
        }
        return true;
    }

    /**
     * Uses the server channel when it is non-empty, then the host's channel, and otherwise returns
     * null.
     */
    public String getChannel() {
        AdConfigResponse.AdConfigModel model = adConfig;
        if (model != null && !DeviceUtils.isNullOrEmpty(model.getChannel())) {
            return adConfig.getChannel();
        }
        return getInitChannel();
    }

    public String getInitChannel() {
        AdConfig2 params = initParams;
        if (params != null) {
            if (!DeviceUtils.isNullOrEmpty(params.getChannel())) {
                return initParams.getChannel();
            }
        }
        return null;
    }

    /**
     * Read from the raw JSON with a regex rather than from the model; null until a config has been
     * accepted.
     */
    public String getConfigSignature() {
        return extractValue(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                configJson);
    }

    public String getConfigExtra() {
        return extractValue(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                configJson);
    }

    /**
     * Builds a pattern by placing fieldName between two decoded fragments and returns capture
     * group 1 of the first match. A bad pattern, or a pattern without group 1, throws; this is
     * caught and gives null, as does no match.
     */
    private String extractValue(String fieldName, String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }

        try {
            Pattern pattern = Pattern.compile(
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + fieldName
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
            Matcher matcher = pattern.matcher(content);
            if (matcher.find()) {
                return matcher.group(1);
            }
        } catch (Throwable t) {
            return null;
        }
        return null;
    }

    //endregion

    //region Data Getters


    public TTAdManager getTtAdManager() {
        // Delegates to TTAdSdk; no manager state is kept in this class.
        return TTAdSdk.getAdManager();
    }

    public String getAppId() {
        AdConfigResponse.AdConfigModel adParams = adConfig;
        // A server app id of zero or below counts as missing and falls back to the host's id; a
        // positive id is returned as its decimal string.
        if (adParams == null || adParams.getAppId() <= 0) {
            return getFallbackAppId();
        }
        return "" + adParams.getAppId();
    }

    /**
     * Returns null when the params are unset or their app id is empty.
     */
    public String getFallbackAppId() {
        AdConfig2 params = initParams;
        if (params != null) {
            if (!DeviceUtils.isNullOrEmpty(params.getAppId())) {
                return initParams.getAppId();
            }
        }
        return null;
    }

    /**
     * Returns null when the params are unset or their user id is empty.
     */
    public String getUserId() {
        AdConfig2 params = initParams;
        if (params != null) {
            if (!DeviceUtils.isNullOrEmpty(params.getUserId())) {
                return initParams.getUserId();
            }
        }
        return null;
    }

    public AdConfigResponse.AdConfigModel getAdConfig() {
        return adConfig;
    }

    /**
     * Returns null when unset or empty, and isConfigValid then hashes the text "null" in its
     * place.
     */
    public String getAppSecret() {
        AdConfig2 params = initParams;
        if (params != null) {
            if (!DeviceUtils.isNullOrEmpty(params.getAppSecret())) {
                return initParams.getAppSecret();
            }
        }
        return null;
    }

    public String getSdkTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public String getOaid() {
        // Null before initSdk creates the fetcher; after that, whatever the fetcher has cached.
        if (deviceInfoHelper != null) {
            return deviceInfoHelper.getCachedOaid();
        }
        return null;
    }

    public String getDeviceId() {
        // Fetched lazily and tried again on each call while it is empty; an exception leaves it
        // unset, and it stays null while application is null.
        if (DeviceUtils.isNullOrEmpty(cachedDeviceId)) {
            try {
                if (application != null) {
                    synchronized (this) {
                        cachedDeviceId = DeviceUtils.getDeviceId(application);
                    }
                }
            } catch (Exception e) {
            }
        }
        return cachedDeviceId;
    }

    public ad.config.AdConfig2 getVivoParams() {
        if (adLoading) {
            AdConfig2 params = initParams;
            if (params != null) {
                return params.getUserInfo();
            }
        }
        return null;
    }

    public AdChannelInfo getHiAdParams() {
        if (hiAdInited) {
            AdConfig2 params = initParams;
            if (params != null) {
                return params.getAdChannel();
            }
        }
        return null;
    }

    /**
     * Returns null when the settings, their ext or the token is missing or empty.
     */
    public String getToken2() {
        BaseResponse settings = adSettings;
        if (settings != null) {
            if (settings.getExt() != null) {
                if (!DeviceUtils.isNullOrEmpty(adSettings.getExt().getToken())) {
                    return adSettings.getExt().getToken();
                }
            }
        }
        return null;
    }

    public String getPlacementId() {
        // Reads the model id from the settings set by setAdSettings.
        UserInfoResponse settings = adSettings;
        if (settings != null) {
            if (!DeviceUtils.isNullOrEmpty(settings.getModel().getId())) {
                return adSettings.getModel().getId();
            }
        }
        return null;
    }

    public UserInfoResponse getAdSettings() {
        return adSettings;
    }

    public int getVersionCode() {
        return 4036;
    }

    //endregion

    //region Setters

    public void setInitParams(AdConfig2 params) {
        this.initParams = params;
    }

    public void setAdSettings(UserInfoResponse settings) {
        this.adSettings = settings;
    }

    //endregion

    private void dispatchResult(boolean success, int code, String message) {
        if (listeners.size() > 0) {
            Iterator<AdInitListener> iter = listeners.iterator();
            while (iter.hasNext()) {
                AdInitListener listener = iter.next();
                if (success) {
                    listener.onSuccess();
                } else {
                    listener.onFail(code, message);
                }
                iter.remove();
            }
        }

    }

    /**
     * The lock covers only the post; the dispatch itself runs later on the main looper.
     */
    private synchronized void postResult(boolean success, int code, String message) {
        handler.post(() -> dispatchResult(success, code, message));
    }

    /**
     * The event is sent only when at least one flag is off. Example: valid sign, ft "01", aft "00"
     * → hasAft false → the event carries both turns, both flags, the extracted signature and
     * extra, and the device, environment and install fields.
     */
    private void reportTurns() {
        if (adConfig == null) {
            return;
        }

        int turn = adConfig.getTurn();
        int adTurn = adConfig.getAdTurn();
        boolean hasAd = isAdAllowed();
        boolean hasAft = isAftAllowed();

        if (!hasAd || !hasAft) {
            JSONObject params = new JSONObject();
            try {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        turn);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adTurn);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        hasAd);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        hasAft);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        getConfigSignature());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        getConfigExtra());
            } catch (Throwable t) {
            }

            Context context = getInstance().getContext();
            DeviceUtils.addDeviceFields(context, params);
            EnvUtils.fillEnvironmentInfo(context, params);
            InstallUtils.fillInstallInfo(context, params);

            String eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
            AnalyticsTracker.track(eventName, params);
        }
    }
}
