/*
 * Process-wide singleton that starts an ad mediation SDK and then runs the user login that follows
 * it. initialize must run first on the main process: it resets state, starts watching foreground
 * changes, fills the RequestConfig from resources and manifest meta-data, pre-initializes the web
 * SDK and builds the AdInitListener. setup or start then hands that listener to AdSdk. When the
 * listener succeeds, control goes to a caller-set Action, to handleStart, or straight to login;
 * login's success path parses the member, may restore a WeChat-bound session, fetches the full
 * profile and publishes SDK info. The login outcome is shared through loggedIn, state and the
 * callbacks list, which notifyResult notifies.
 */
package sdk.bootstrap;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.http.HttpRequest;
import app.sdk.host.model.ModelResponse;
import app.host.sdk.splash.SplashAdManager;
import app.sdk.host.splash.SplashSwitch;
import app.host.core.loader.AdLoaderImpl;
import app.host.core.loader.ConfigLoader;
import app.host.core.loader.DataLoaderImpl;
import app.host.core.loader.EventReporter;
import app.host.core.loader.NetworkLoaderImpl;
import app.host.core.loader.StatisticsLoaderImpl;
import app.host.R;

import app.checkin.AppContextHolder;
import app.checkin.MemberInfo;
import app.checkin.WalletViewModel;
import app.wechat.share.LoginStateHolder;
import app.util.AppInfoUtils;
import app.util.ToastUtils2;
import util.TurnSettings;
import app.config2.ConfigManager;
import app.config4.ModuleManager;
import app.ads.mediation.ActivityRequest;
import app.ads.mediation.AdInitListener;
import app.ads.mediation.AdSdk;
import ads.WebSdkInitializer;
import app.net.request.Action;
import app.net.request.ForwardingCallback;
import app.net.request.RequestConfig;
import app.net.request.ResultCallback;
import user.UserInfo;
import codec.StringDecoder;
import core.AdConfig2;
import core.AnalyticsTracker;
import core.DeviceInfo;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ad.config.AppConfig;
import ad.config.UserProfile;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * SDK 初始化管理类
 * 负责广告 SDK、用户登录、微信绑定等逻辑的初始化与调度。
 * 使用单例模式，保证全局状态一致。
 */
public class SdkBootstrap {
    private static final String TAG = "";
    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares the same state.
     */
    private static final SdkBootstrap INSTANCE = new SdkBootstrap();

    /** 前后台状态 LiveData */
    private static final MutableLiveData<Boolean> foregroundState = new MutableLiveData<>();

    /** 当前 SDK 配置 */
    private RequestConfig config;

    /** 登录回调列表 */
    private final List<ResultCallback> callbacks = new ArrayList<>();

    /** 是否启用 SDK */
    private boolean enabled;

    /** 自定义广告初始化监听 */
    private AdInitListener initListener;

    /** 命中时直接登录、跳过自动登录的标识集合 */
    private Set<String> skipValues = new HashSet<>();

    /** 用户信息 */
    private UserInfo userInfo;

    /** 初始化成功后执行的操作 */
    private Action listener;

    /** 登录状态（null 未知，true 成功，false 失败） */
    private Boolean loggedIn = null;

    /** 当前状态码 */
    private byte state = 0;

    /** 恢复登录失败后的重试次数 */
    private int retryCount = 0;

    private boolean flagSent;

    public static SdkBootstrap getInstance() {
        return INSTANCE;
    }

    /**
     * Observers receive true on the process ON_START event and false on ON_STOP, but only after
     * initialize has registered the lifecycle observer on the main process.
     */
    public static LiveData<Boolean> getForegroundLiveData() {
        return foregroundState;
    }

    /**
     * A null value, meaning no lifecycle event has arrived yet, is reported as background.
     */
    public static boolean isForeground() {
        Boolean isForeground = foregroundState.getValue();
        return isForeground != null && isForeground;
    }

    /** 构造方法：只能内部调用 */
    private SdkBootstrap() {
    }

    /**
     * 应用启动时注册生命周期监听
     * 用于监听前台/后台切换
     */
    private void registerLifecycleObserver() {
        // ProcessLifecycleOwner reports the whole app, not a single activity, so these events
        // track the app moving between foreground and background. Every initialize call adds
        // another observer.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                foregroundState.setValue(true);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                foregroundState.setValue(false);
            }
        });
    }

    /**
     * 初始化 SDK，只在主进程且未登录时执行
     */
    public void setup(Application application) {
        // loggedIn is true only after notifyResult(true), so once a login has succeeded, setup
        // does nothing until logout or initialize clears it.
        if (!AppInfoUtils.isMainProcess(application) || isLoggedIn()) {
            return;
        }
        // Re-read from SplashSwitch on every call; when it is false, the ad SDK is not initialized
        // here.
        enabled = checkEnabled(application);

        if (!enabled) return;

        // Both fields are set only by initialize, so calling setup before initialize throws.
        if (config == null || initListener == null) throw new IllegalArgumentException();

        // Resetting to unknown makes addCallback queue new callbacks instead of answering with a
        // stale result until the new attempt reports.
        loggedIn = null; // 未知登录状态
        AdSdk.initWithConfig(application, config.createRequest(application), initListener);
    }

    /**
     * 初始化配置与广告初始化监听
     */
    public void initialize(Application application, RequestConfig cfg) {
        // These hooks are installed in every process, before the main-process check below.
        QfqStatistics.init(new StatisticsLoaderImpl());
        QfqReportEvent.init(new EventReporter());

        if (!AppInfoUtils.isMainProcess(application)) return;
        // A null cfg only throws in the main process, because other processes have already
        // returned.
        if (cfg == null) throw new IllegalArgumentException();
        // resetState clears callbacks, login result, state, retry count, enabled, userInfo and the
        // Action, so setListener and addCallback must be called after initialize or their values
        // are lost.
        resetState();

        registerLifecycleObserver();

        this.config = cfg;

        // When no channel is given, the app_name string resource is used instead.
        if (TextUtils.isEmpty(cfg.getChannel())) {
            config.setChannel(application.getString(R.string.app_name));
        }

        // getAppChannel reads manifest meta-data and may fall back to the Hume channel; the result
        // can be null if the meta-data read fails.
        config.setHost(getAppChannel(application));

        // Meta-data values only override config when they are non-empty; otherwise the caller's
        // values stay.
        String url = AppInfoUtils.getMetaData(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(url)) config.setDefaultUrl(url);

        String appKey = AppInfoUtils.getMetaData(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(appKey)) config.setAppId(appKey);

        // Uses the config as filled in so far, before initListener exists.
        WebSdkInitializer.preInit(application, config.createRequest(application));

        initListener = new AdInitListener() {
            @Override
            public void onSuccess() {
                // Order of precedence: a caller-set Action replaces the whole login decision.
                // Next, offline mode combined with either device flag A or a non-secure config
                // goes through handleStart. Otherwise it logs in directly with a null session.
                // Whichever branch runs, the mini program launcher is then registered.
                if (listener != null) {
                    listener.perform();
                } else if (config.isOffline() && (TurnSettings.isDeviceFlagA() || !config.isSecure())) {
                    handleStart(application);
                } else {
                    Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    login(application, null);
                }

                //打开微信小程序
                openWeChatMiniProgram(application);
            }

            @Override
            public void onFail(int code, String msg) {
                // Code 40004 is logged and then handled exactly as a success, running the same
                // branching.
                if (code == 40004) {
                    Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    onSuccess();
                } else {
                    // Any other code resets state to 0 and reports failure; loggedIn becomes
                    // false, so setup is not blocked by isLoggedIn afterwards.
                    state = 0;
                    Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                }
            }
        };

        // Recomputed because resetState cleared it. When true, start returns at once and setup is
        // the path that initializes the ad SDK.
        enabled = checkEnabled(application);
    }

    /** 启动时处理逻辑：决定是否重新登录 */
    public void start(Context ctx) {
        // start only registers the listener with setInitListener, instead of calling
        // initWithConfig, when SplashSwitch was off at initialize time.
        if (!AppInfoUtils.isMainProcess(ctx)) {
            return;
        }

        if (enabled) {
            return;
        }

        // initialize must have run, because it builds the listener.
        if (initListener == null) {
            throw new IllegalArgumentException();
        }

        // When AdConfig2 reports enabled, nothing is registered and enabled stays false.
        if (AdConfig2.getInstance().isEnabled()) return;

        // Setting enabled makes a second start return at the check above, so the listener is
        // registered once per initialize.
        enabled = true;
        loggedIn = null;

        AdSdk.setInitListener(initListener);
    }

    private void handleStart(Context ctx) {
        // The check is true only when the device app key equals one of the skip values. For
        // example, with skip values {"a","b"} and app key "b" it logs in with a null session,
        // ignoring any saved session; an empty set always goes to autoLogin.
        boolean reLogin = skipValues.size() != 0 && skipValues.stream().anyMatch(v -> v.equals(DeviceInfo.getAppKey()));

        if (reLogin) {
            login(ctx, null);
        } else {
            autoLogin(ctx);
        }
    }

    /**
     * Values are merged into a HashSet, so duplicates collapse. resetState does not clear this
     * set, so values survive a new initialize.
     */
    public void addSkipValues(Set<String> skipValues) {
        this.skipValues.addAll(skipValues);
    }

    /**
     * Values assigned in this class are 0 (reset or init failure), 1 (no saved session), 3
     * (notifyFailure) and 4 (login in progress). setState may store any other byte.
     */
    public byte getState() {
        return state;
    }

    public void setState(byte state) {
        this.state = state;
    }

    /**
     * 注册登录回调
     */
    public void addCallback(ResultCallback callback) {
        // When a result is already known the callback is answered at once. After a success it is
        // not queued, since success empties the list; after a failure it is also queued so it
        // hears a later attempt.
        if (loggedIn != null) {
            callback.onResult(isLoggedIn());
            if (isLoggedIn()) return;
        }

        // Duplicates are detected with equals, so the same callback is notified once per result.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /**
     * 登录结果回调
     */
    public void notifyResult(boolean loggedIn, String message) {
        // Callbacks run in registration order, each receiving onMessage before onResult; the
        // message is null on login success.
        this.loggedIn = loggedIn;

        for (ResultCallback cb : callbacks) {
            cb.onMessage(message);
            cb.onResult(loggedIn);
        }

        // Only a success empties the list, so callbacks that saw a failure are told again on the
        // next result.
        if (loggedIn) {
            callbacks.clear();
        }
    }

    /** 标记失败状态并通知回调 */
    public void notifyFailure(String message) {
        // State 3 marks this failure path; the callbacks stay queued because the result is false.
        state = 3;
        notifyResult(false, message);
    }

    /** 退出登录 */
    public void logout(Context ctx, boolean reset) {
        // Overwrites one stored string with an empty value and, when reset is true, sets a stored
        // boolean. Queued callbacks are kept, while the login result, state and retry count go
        // back to their initial values before the splash screen is restarted.
        QfqPreferencesUtil.putString(ctx, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (reset) QfqPreferencesUtil.putBoolean(ctx, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        loggedIn = null;

        state = 0;
        retryCount = 0;

        SplashAdManager.startSplash(ctx);
    }

    /** 自动登录 */
    public void autoLogin(Context ctx) {
        // An empty stored string sets state 1 and reports failure without any network call;
        // otherwise the stored string is passed to login as the session.
        String json = QfqPreferencesUtil.getString(ctx, StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        if (TextUtils.isEmpty(json)) {
            state = 1;
            notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            login(ctx, json);
        }
    }

    /** 获取微信 AppId */
    public String getWeChatAppId(Context ctx) {
        // The config's userAgent field serves as the cache. When it is empty, the value is taken
        // from the navigation config and written back, even when that value is itself empty. If
        // the navigation config is null, the empty value is returned. config is set by initialize,
        // which must run first.
        String appId = config.getUserAgent();

        if (TextUtils.isEmpty(appId)) {
            AppConfig cfg = ModuleManager.getInstance().getNavigationConfig();
            if (cfg != null) {
                appId = cfg.getWeChatAppID();
                config.setUserAgent(appId);
            }
        }
        return appId;
    }

    /** 配置微信 AppId 时注册小程序跳转 */
    private static void openWeChatMiniProgram(Context context) {
        // The launcher is only registered when an app id is available. Each launch creates a new
        // IWXAPI and sends a request for the release mini program type (0).
        ActivityRequest feedManager = AdSdk.getFeedManager();
        String appId = getInstance().getWeChatAppId(context);
        if (!TextUtils.isEmpty(appId)) {
            feedManager.setMiniProgramLauncher((userName, path) -> {
                IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                req.miniprogramType = 0;
                api.sendReq(req);
            });
        }
    }

    /** 初始化 SDK 信息 */
    private void initSdkInfo() {
        // When the service already holds an SdkInfo it is updated in place. A new one is then
        // always built, published through notifySdkInitSuccess and stored as JSON in MMKV.
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();

        if (sdkInfo != null) {
            sdkInfo.setAppChannel(config.getHost());
            sdkInfo.setTurn(TurnSettings.getDeviceCode());
            sdkInfo.setAdTurn(TurnSettings.getAdTurn());
            sdkInfo.setAppOpen(TurnSettings.isDeviceFlagA());
            sdkInfo.setMemberId(DeviceInfo.getMemberId());
            sdkInfo.setCsjId(DeviceInfo.getCsjId());
            sdkInfo.setAdPopConfirm(DeviceInfo.getAdPopConfirm());
        }

        QfqSdkInfo info = new QfqSdkInfo();
        info.setDebug(config.isDebug());
        info.setAppId(config.getAppId());
        info.setAppName(config.getChannel());
        info.setAppChannel(config.getHost());
        info.setTurn(TurnSettings.getDeviceCode());
        info.setAdTurn(TurnSettings.getAdTurn());
        info.setAppOpen(TurnSettings.isDeviceFlagA());
        info.setMemberId(DeviceInfo.getMemberId());
        info.setCsjId(DeviceInfo.getCsjId());

        info.setLogEnabled(config.isTestMode());
        // The two extras must be written before getExtras is read below, so that they reach the
        // published custom config.
        config.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), config.isCacheEnabled());
        config.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getExtraFlag());

        info.setCustomConfig(config.getExtras());

        info.setQfqAdLoader(new AdLoaderImpl());
        info.setQfqDataLoader(new DataLoaderImpl());
        info.setQfqNetworkLoader(new NetworkLoaderImpl());
        info.setQfqConfigInterfaceLoader(new ConfigLoader());

        info.setAdPopConfirm(DeviceInfo.getAdPopConfirm());
        QfqBaseInitializer.notifySdkInitSuccess(info);
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(info));
    }

    /**
     * 用户登录逻辑
     * 使用保存的 session（可为空）登录，并根据结果通知 SDK 和相关回调
     */
    public void login(Context ctx, String session) {
        // State 4 is not changed by this method's success path; only callers such as autoLogin or
        // notifyFailure move it.
        state = 4;
        JSONObject jsonObject = new JSONObject();

        AdSdk.getFeedManager().send(session, jsonObject, new ActivityRequest.ActivityRequestItem() {
            @Override
            public void onSuccess(UserProfile profile, String resp) {
                // Analytics tracking is switched off once the login succeeds.
                AnalyticsTracker.setEnabled(false);

                // 解析登录返回数据
                TypeToken<ModelResponse<MemberInfo>> typeToken = new TypeToken<ModelResponse<MemberInfo>>() {
                };
                // fromJson may return null, so each use below checks both the response and its
                // model.
                ModelResponse<MemberInfo> modelResponse = QfqStringUtil.fromJson(resp, typeToken.getType());
                // 判断是否已绑定微信
                if (modelResponse != null && modelResponse.model != null && modelResponse.model.isWechatBound()) {
                    // A WeChat-bound member sets the flag directly. Otherwise restoreLogin runs
                    // only in offline mode; an unbound online member leaves the flag unchanged.
                    // restoreLogin runs before the navigator is updated below, so it sees the
                    // member from any earlier login.
                    LoginStateHolder.getInstance().setFlag(true);
                } else {
                    // 如果是离线模式，则恢复登录状态
                    if (config.isOffline()) {
                        restoreLogin(ctx);
                    }
                }

                // 上报首次启动
                reportFirstLaunch();

                // 保存用户信息到导航配置
                if (modelResponse != null && modelResponse.model != null) {
                    // The parsed member is stored first; fetchUserInfo runs asynchronously and may
                    // replace it later. initSdkInfo runs before notifyResult, so callbacks already
                    // see the published SDK info.
                    WalletViewModel.getInstance().setNavigator(modelResponse.model);
                }

                // 获取完整用户信息
                fetchUserInfo(ctx);

                // 初始化 SDK 信息
                initSdkInfo();

                // 通知本地登录结果（成功）
                notifyResult(true, null);
            }

            @Override
            public void onError(String msg) {
                // Failure is reported but state stays 4, and the callbacks stay queued for a
                // retry.
                Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 通知本地登录结果（失败）
                notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
            }
        });
    }

    /**
     * 获取完整用户信息并保存到导航
     */
    public void fetchUserInfo(Context ctx) {
        // A successful response with a non-null member replaces the navigator; failures are left
        // to the base callback.
        HttpRequest.newGet(AppContextHolder.getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .execute(new HttpRequest.JsonCallback<MemberInfo>(MemberInfo.class) {
                    @Override
                    public void onSuccess(MemberInfo memberInfo) {
                        super.onSuccess(memberInfo);
                        if (memberInfo != null) {
                            // 更新导航中的用户信息
                            WalletViewModel.getInstance().setNavigator(memberInfo);
                        }
                    }
                });
    }

    /**
     * 配置开启时上报首次启动事件，本地已有标记则跳过
     */
    private void reportFirstLaunch() {
        // 获取配置中的扩展信息
        JSONObject extras = config.getExtras();
        // This local variable shadows the enabled field. The report only runs when the config
        // extras carry this flag as true.
        boolean enabled = extras != null && extras.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!enabled) {
            return;
        }

        // 生成标记 key，区分用户
        String flagKey = QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getUserId());
        // 如果已经上报过，则直接返回
        if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + flagKey, false)) {
            return;
        }
        // 上报首次启动事件
        WalletViewModel.getInstance().requestOnce(100, flagKey, ForwardingCallback.INSTANCE);
    }


    /**
     * 新用户且尚未记录分享码时，提交从剪贴板读取到的码
     */
    public void reportChannel(Context context) {
        // Requires log-enabled config and a navigator member. Only a new member with no share code
        // triggers a clipboard read.
        MemberInfo userInfo = WalletViewModel.getInstance().getNavigator();

        // 如果未启用状态或用户信息为空，直接返回
        if (!config.isLogEnabled() || userInfo == null) {
            return;
        }

        // 如果不是新用户或分享码已有，则不上报
        if (!userInfo.isNewMember || !TextUtils.isEmpty(userInfo.shareCode)) {
            return;
        }

        // 从剪贴板读取邀请码
        String channel = AppInfoUtils.getClipboardMatch(context);
        // Nothing is sent when the clipboard yields no match. On success the submitted code is
        // stored, so a later call returns at the share-code check.
        if (!TextUtils.isEmpty(channel)) {
            HttpRequest.newPost(AppContextHolder.getBaseUrl(),
                       StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), channel)
                    .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onSuccess(JSONObject response) {
                            super.onSuccess(response);
                            // 记录已提交的码
                            WalletViewModel.getInstance().getNavigator().shareCode = channel;
                        }
                    });
        }
    }

    /**
     * 用户信息恢复流程
     * 1. 本地已标记且用户已绑定微信时直接置为已登录
     * 2. 否则用本地保存的信息请求恢复会话
     * 3. 根据结果更新本地状态并设置 LoginStateHolder
     *
     * @param context 调用的上下文
     */
    public void restoreLogin(Context context) {
        // 1. 读取本地保存的用户信息
        String memberInfoStr = QfqPreferencesUtil.getString(context, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The shortcut needs the stored boolean, stored member data and a WeChat-bound navigator
        // member all at once; any one missing falls through to a network restore.
        boolean isLoggedIn = QfqPreferencesUtil.getBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        MemberInfo memberInfo = WalletViewModel.getInstance().getNavigator();

        // 2. 校验本地状态是否有效
        if (isLoggedIn && !TextUtils.isEmpty(memberInfoStr) && memberInfo != null && memberInfo.isWechatBound()) {
            LoginStateHolder.getInstance().setFlag(true);
            return;
        }

        // 3. 用户信息为空，不能恢复登录
        if (TextUtils.isEmpty(memberInfoStr)) {
            LoginStateHolder.getInstance().setFlag(false);
            return;
        }

        // 4. 解析本地保存的 JSON 数据
        JSONObject jsonObject = null;
        try {
            // Invalid JSON is printed and then handled like missing data, setting the flag to
            // false.
            jsonObject = new JSONObject(memberInfoStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (jsonObject == null) {
            LoginStateHolder.getInstance().setFlag(false);
            return;
        }

        // 5. 获取关键信息用于请求恢复会话
        final String microMessageId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // These two values are later passed to updateUserSession, which stores them as the
        // navigator's icon and nickname.
        final String wechatAppId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 6. 发起恢复登录请求
        HttpRequest.newPost(AppContextHolder.getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), getWeChatAppId(context))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    // On success the stored boolean is set, the navigator is marked bound, the
                    // full profile is fetched again and the flag is set.
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        // 登录成功，更新本地状态
                        QfqPreferencesUtil.putBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                        updateUserSession(microMessageId, wechatAppId);
                        fetchUserInfo(context);
                        LoginStateHolder.getInstance().setFlag(true);
                    }

                    @Override
                    public void onError(int code, String msg, String rawResponse) {
                        super.onError(code, msg, rawResponse);
                        // 失败处理
                        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(msg)) {
                            // retryCount is only reset by logout and resetState, so there is one
                            // retry in total until then. The first failure sets it to 1 and
                            // retries; the second shows a toast and clears the flag, and later
                            // failures skip the retry.
                            if (retryCount == 0) {
                                // 第一次失败，重试一次
                                retryCount++;
                                restoreLogin(context);
                            } else {
                                // 已重试，登录失败
                                ToastUtils2.showShort(context, msg);
                                LoginStateHolder.getInstance().setFlag(false);
                            }
                        } else {
                            // 服务端返回该消息时按成功处理
                            updateUserSession(microMessageId, wechatAppId);
                            LoginStateHolder.getInstance().setFlag(true);
                            QfqPreferencesUtil.putBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                        }
                        // 上报统计事件
                        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfo.getMemberId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg)
                                .send();
                    }
                });
    }

    /**
     * 更新用户信息
     */
    private void updateUserSession(String userId, String wechatAppId) {
        // 将微信和用户信息更新到导航配置
        if (WalletViewModel.getInstance().getNavigator() != null) {
            // Nothing is updated when no navigator member exists yet; wechatBound is set to 1 as
            // the bound marker.
            WalletViewModel.getInstance().getNavigator().wechatBound = 1;
            WalletViewModel.getInstance().getNavigator().icon = userId;
            WalletViewModel.getInstance().getNavigator().nickname = wechatAppId;
        }
    }

    private static boolean checkEnabled(Context context) {
        return SplashSwitch.isEnabledFor(context);
    }

    private static String getAppChannel(Context ctx) {
        String channel = readChannelMetaData(ctx);

        // When the meta-data equals this value, the Hume channel replaces it, but only if the Hume
        // channel is non-empty.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            String ch = HumeSDK.getChannel(ctx);
            if (!TextUtils.isEmpty(ch)) channel = ch;
        }

        return channel;
    }

    private static String readChannelMetaData(Context ctx) {
        String ch = null;
        try {
            ApplicationInfo info = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            // String.valueOf turns a missing key into the text "null", not null. Only an
            // exception, such as a missing metaData bundle, returns null.
            ch = String.valueOf(info.metaData.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (Exception e) {
            ch = null;
        }
        return ch;
    }

    /**
     * 重置并刷新配置
     *
     * @param enabled 当前未使用
     */
    public static void configureLogging(boolean enabled) {
        // The parameter is ignored; reset must come before refresh so that the refresh starts from
        // a cleared state.
        ConfigManager.reset();
        ConfigManager.refresh();
    }

    /**
     * Three stored preference entries are removed; in-memory login state is left unchanged.
     */
    public void clearPreferences(Context ctx) {
        // 清除保存的偏好项
        QfqPreferencesUtil.remove(ctx, StringDecoder.decode(new byte[]{}, new byte[]{}));
        QfqPreferencesUtil.remove(ctx, StringDecoder.decode(new byte[]{}, new byte[]{}));
        QfqPreferencesUtil.remove(ctx, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * States 0 and 4, as well as any value set through setState other than 1, 2 or 3, count as
     * invalid.
     */
    public boolean isStateValid() {
        // 判断状态码是否为 1、2 或 3
        return state == 1 || state == 2 || state == 3;
    }


    /**
     * onSuccess reads this Action at callback time, so it must be set after initialize, which
     * clears it.
     */
    public void setListener(Action proc) {
        // 设置初始化成功后执行的操作
        this.listener = proc;
    }

    public RequestConfig getConfig() {
        // 获取当前 SDK 初始化配置
        return config;
    }


    /**
     * Only this setter fills userInfo; resetState clears it.
     */
    public void setUserInfo(UserInfo newUserInfo) {
        userInfo = newUserInfo;
    }

    public UserInfo getUserInfo() {
        // 获取当前存储的用户信息
        return userInfo;
    }

    /**
     * An unknown result (null) counts as not logged in.
     */
    public boolean isLoggedIn() {
        // 判断用户是否处于登录成功状态
        return loggedIn != null && loggedIn;
    }


    /**
     * config, initListener, skipValues and the foreground LiveData are not touched, so they
     * survive a reset.
     */
    private void resetState() {
        // 重置内部状态，用于初始化时清空状态
        // 清空回调列表
        callbacks.clear();
        loggedIn = null;
        state = 0;
        retryCount = 0;
        enabled = false;
        userInfo = null;
        listener = null;
    }
}
