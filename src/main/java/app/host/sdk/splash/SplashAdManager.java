/*
 * Runs full-screen splash ads through one eagerly built singleton that holds the loaded config,
 * the showing and pending flags, a listener list and a main-thread timeout handler. init loads the
 * config in the main process only and registers a bootstrap callback. registerLifecycle can watch
 * process stop and start, so that coming back after a long enough background stay launches the
 * configured splash activity. The showAd and showSplashAd calls build an ad request, arm the
 * timeout on the primary path and drive a mediation adapter whose callbacks end in finishSplash.
 * finishSplash clears the flags and gives each listener one result code, then drops it.
 */
package app.host.sdk.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.host.core.splash.base.BaseSplashActivity;
import app.host.splash.lifecycle.ProcessLifecycleTracker;
import sdk.bootstrap.SdkBootstrap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import ad.config.AdRequest;

import device.DeviceInfo;

import app.ads.mediation.AdSdk;
import app.ads.mediation.SplashAdapter;

import app.util.AppInfoUtils;
import app.util.ActivityStarter;
import apputils.LifecycleSupport;

import listener.SplashAdListener;
import listener.SplashAdCallback;
import listener.SplashInitCallback;

import strings.StringDecoder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 开屏广告管理器
 */
public class SplashAdManager {

    /**
     * Both placement constants are compared in launchSplashActivity, and getPlacement alternates
     * between them.
     */
    public static final String PLACEMENT_NONE = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String PLACEMENT_DEFAULT = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 开屏广告配置
    private SplashConfig config;

    // 开屏广告回调
    private SplashAdCallback callback;

    // 开屏广告是否正在展示
    private boolean adShowing;

    // 开屏广告是否等待展示
    private boolean splashPending;

    /**
     * Only stored and returned here, starting at 1.
     */
    private int sourceType = 1;

    // 广告的位置
    private String currentPlacement;

    // 上次进入后台时的时间点
    private long lastBackgroundNanos;

    // 广告监听器
    private final List<SplashAdListener> listeners = new ArrayList<>();

    private static final String CONFIG_PREF_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String TAG_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String TAG = SplashAdManager.class.getSimpleName();
    private static final SplashAdManager INSTANCE = new SplashAdManager();

    /**
     * What code of the single load-timeout message. Whether it is queued also serves as the flag
     * that a primary splash flow is still running.
     */
    private static final int TIMEOUT_WHAT = 0x2e;

    // 超时
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // When the load timeout fires, the flow ends with result 4. That code makes
            // finishSplash skip cancelTimeout, since this message is already being delivered.
            if (msg.what == TIMEOUT_WHAT) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                finishSplash(4);
            }
        }
    };

    /**
     * Private, so INSTANCE is the only object and all state is shared through getInstance.
     */
    private SplashAdManager() {

    }

    public static SplashAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application context) {
        init(context, null);
    }

    /**
     * 初始化信息
     *
     * @param app
     * @param config
     */
    public void init(Application app, final SplashConfig config) {
        if (!AppInfoUtils.isMainProcess(app)) {
            // 非主进程，不允许注册相关逻辑
            return;
        }

        // loadConfig always leaves config non-null, and launchSplashActivity later dereferences
        // getConfig() without a check, so init must run before any launch.
        loadConfig(app, config);
        SdkBootstrap.getInstance().addCallback(new SplashInitCallback(this, app));
    }

    /**
     * 注册监听lifecycle，让其根据应用前后台状态展示开屏广告
     *
     * @param app
     */
    public void registerLifecycle(Application app, boolean isForegroundShow) {
        registerLifecycleObserver(app, isForegroundShow);
    }

    /**
     * 获取开屏广告的类型
     *
     * @return
     */
    public int getSourceType() {
        return sourceType;
    }

    /**
     * 设置开屏广告的类型
     *
     * @param type
     */
    public void setSourceType(int type) {
        sourceType = type;
    }

    /**
     * @param callback
     */
    public void setCallback(SplashAdCallback callback) {
        this.callback = callback;
    }

    public SplashAdCallback getCallback() {
        return callback;
    }

    public void setAdShowing(boolean adShowing) {
        this.adShowing = adShowing;
    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void showSplash(final Activity activity, final ViewGroup container, final String placementId, String sourceTag, final boolean isInternal) {
        // 当前位置的广告已被忽略，直接返回
        if (AdManager.getInstance().isIgnoreAd(placementId)) {
            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), placementId, sourceTag);
            finishSplash(0);
            return;
        }

        // Requested height is screen height plus status bar height minus the container's bottom
        // padding, for example 1920 + 72 - 0 = 1992, paired with the full screen width.
        int screenHeight = QfqDensityUtil.getScreenHeight(activity.getApplicationContext()) + DeviceInfo.getStatusBarHeight(activity) - container.getPaddingBottom();

        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), placementId, sourceTag, screenHeight);

        AdRequest adRequest = new AdRequest.Builder()
                .adCode(placementId)
                .adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()), screenHeight)
                .isOtherSplash(isInternal)
                .build();

        final SplashAdapter splashAdapter;
        // A null or empty sourceTag is the primary flow: it arms the shared timeout and uses
        // createSplashAdapter. Any other tag goes to createNativeAdWithId without checking or
        // arming the timeout.
        if (TextUtils.isEmpty(sourceTag)) {
            // A queued timeout means an earlier primary flow has not finished. This call then
            // returns silently, without telling listeners.
            if (timeoutHandler.hasMessages(TIMEOUT_WHAT)) {
                // 有一个超时任务未取消，或未完成广告流程，不再开启另外一个广告流程。
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return;
            }
            // Uses getLoadTimeout, which is 15000 ms unless the config gives a positive value.
            timeoutHandler.sendEmptyMessageDelayed(TIMEOUT_WHAT, getLoadTimeout());
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            splashAdapter = AdSdk.getAdManager().createSplashAdapter(adRequest, activity);
        } else {
            splashAdapter = AdSdk.getAdManager().createNativeAdWithId(adRequest, sourceTag, activity);
        }

        // With no adapter the flow ends with result 2, which also cancels the timeout armed just
        // above.
        if (splashAdapter == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            finishSplash(2);
            return;
        }

        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).send();

        boolean shouldCache = false;
        if (config != null) {
            shouldCache = config.isShouldCache() || false;
        }
        // Set before the adapter loads, so the foreground observer will not launch a second splash
        // in the meantime.
        adShowing = true;
        splashAdapter.show(container, new SplashAdapter.SplashCallback() {
            @Override
            public void onAdShow(final String tag, final String extraAdInfo) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Showing clears the pending state, and notifyAdShow then cancels the timeout.
                // currentPlacement changes only for the two fixed ids checked here, and it feeds
                // getPlacement.
                splashPending = false;
                if (placementId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || placementId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    currentPlacement = placementId;
                }
                notifyAdShow(placementId, tag, extraAdInfo);
            }

            @Override
            public void onSkip() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                finishSplash(0);
            }

            @Override
            public void onTimeout() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                finishSplash(1);
            }

            @Override
            public void onAdClose() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                finishSplash(1);
            }

            @Override
            public void onAdClicked() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onError(int code, String message) {
                Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // An error on the primary flow calls showSplash again with a fixed source tag,
                // which keeps the already armed timeout. An error on a flow that has a tag ends
                // the splash with result 2.
                if (TextUtils.isEmpty(sourceTag)) {
                    showSplash(activity, container, placementId, StringDecoder.decode(new byte[]{}, new byte[]{}), isInternal);
                } else {
                    finishSplash(2);
                }
            }
        }, shouldCache);

        // Ties the adapter to the hosting activity: on destroy the observer removes itself, the
        // adapter is destroyed and adShowing is cleared, but listeners are not notified here.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        lifecycleOwner.getLifecycle().removeObserver(this);
                        splashAdapter.destroy();
                        if (adShowing) {
                            adShowing = false;
                        }
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
            });
        }
    }

    /**
     * 开启普通的广告流程
     *
     * @param activity
     * @param viewGroup
     * @param splashPlacementId
     * @param isInternal        是否是内部广告
     * @param isWifi
     */
    public void showAd(Activity activity, ViewGroup viewGroup, String splashPlacementId, boolean isInternal, boolean isWifi) {
        // When isWifi is true a fixed source tag is passed, otherwise null, and null always takes
        // the primary timed path.
        showSplash(activity, viewGroup, splashPlacementId, isWifi ? StringDecoder.decode(new byte[]{}, new byte[]{}) : null, isInternal);
    }

    /**
     * 显示开屏广告，会回调显示成功或失败。
     *
     * @param activity    上下文
     * @param parent      广告展示的父容器
     * @param placementId 广告的位置id
     */
    public void showSplashAd(Activity activity, ViewGroup parent, String placementId) {
        // Always marks the request as an other-splash request by passing true.
        showSplashWithCallback(activity, parent, placementId, true);
    }

    public void showSplashWithCallback(Activity activity, ViewGroup parent, String placementId, boolean isIsOtherSplash) {
        showSplash(activity, parent, placementId, null, isIsOtherSplash);
    }

    /**
     * 判断是否有从后台切换到前台后等待展示的开屏广告
     *
     * @return
     */
    public boolean isSplashPending() {
        return splashPending;
    }

    public SplashConfig getConfig() {
        return config;
    }

    /**
     * 获取广告的超时时间
     *
     * @return
     */
    public long getLoadTimeout() {
        // Zero or negative configured values fall back to the 15 second default.
        if (config != null && config.getLoadSplashTimeout() > 0) {
            return config.getLoadSplashTimeout();
        }
        return 15 * 1000L;
    }

    /**
     * 返回是哪个广告位的开屏广告
     *
     * @return
     */
    public String getPlacement() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Result toggles: a null currentPlacement gives PLACEMENT_NONE; PLACEMENT_NONE gives
        // PLACEMENT_DEFAULT; any other value gives PLACEMENT_NONE. The foreground observer uses it
        // to pick the next launch placement.
        if (currentPlacement == null) {
            return PLACEMENT_NONE;
        }
        return currentPlacement.equals(PLACEMENT_NONE) ? PLACEMENT_DEFAULT : PLACEMENT_NONE;
    }

    public void addListener(SplashAdListener listener) {
        // Null and duplicate listeners are ignored. Because finishSplash removes every listener,
        // callers must add theirs again for each flow.
        if (listener == null) {
            return;
        }
        if (listeners.contains(listener)) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        listeners.add(listener);
    }

    public void addListenerAt(int index, SplashAdListener listener) {
        if (listener == null) {
            return;
        }
        if (listeners.contains(listener)) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The index goes straight to ArrayList.add, so a value outside 0..size throws
        // IndexOutOfBoundsException.
        listeners.add(index, listener);
    }

    private void notifyAdShow(String placementId, String tag, String extraAdInfo) {
        // The timeout is cancelled before listeners hear of the show, so an ad that is visible is
        // not then ended with result 4. Listeners stay registered until finishSplash.
        cancelTimeout();
        for (SplashAdListener listener : listeners) {
            listener.onAdShow(placementId, tag, extraAdInfo);
        }
    }

    /**
     * 释放
     */
    public void finishSplash(int result) {
        // Public, so launchSplashActivity also ends the current flow here with result 3 when a
        // launch is refused.
        adShowing = false;
        splashPending = false;

        if (result != 4) {
            // 直接取消超时任务
            cancelTimeout();
        }

        // Each listener gets onFinish exactly once and is removed in the same pass, which leaves
        // the list empty for the next flow.
        Iterator<SplashAdListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            SplashAdListener listener = iterator.next();
            listener.onFinish(result);
            iterator.remove();
        }
    }

    private void cancelTimeout() {
        // removeCallbacksAndMessages(null) clears everything on this handler, not only
        // TIMEOUT_WHAT; this class posts nothing else to it.
        if (timeoutHandler.hasMessages(TIMEOUT_WHAT)) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
    }

    private void registerLifecycleObserver(final Application application, boolean isForegroundShow) {
        // 判断是否注册ProcessLifecycleOwner
        if (isForegroundShow && LifecycleSupport.isEnabled()) {
            // The observer is added only when isForegroundShow is set and LifecycleSupport is
            // enabled; otherwise returning to the foreground never launches a splash.
            ProcessLifecycleTracker.getLifecycleOwner().getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // nanoTime is monotonic, so changes to the wall clock do not affect the
                    // background duration measured later.
                    lastBackgroundNanos = System.nanoTime();
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Launches only when logged in, the background stay was too long, no ad is
                    // showing and the splash activity is not alive. Pending is set first, so
                    // isSplashPending reports true until onAdShow or finishSplash clears it.
                    if (SdkBootstrap.getInstance().isLoggedIn() && isTimeoutExceeded() && !adShowing && !BaseSplashActivity.isAlive) {
                        splashPending = true;
                        // 当由后台转为前台时，广告已超时，进入开屏
                        launchSplashActivity(application, getPlacement());
                    }
                    // Reset after every start, so isTimeoutExceeded returns false until the next
                    // stop records a new time.
                    lastBackgroundNanos = 0;
                }
            });
        }
    }

    /**
     * 判断当前开屏广告是否已经超时
     *
     * @return true: 已经超时  false：可以继续等待展示
     */
    public boolean isTimeoutExceeded() {
        // A missing config or a disabled feature means the stay is never treated as exceeded.
        if (config == null || !config.isSupportTimeoutStarted()) {
            return false;
        }
        if (lastBackgroundNanos == 0) {
            return false;
        }
        // Converts nanoseconds to milliseconds before comparing. For example, 5,000,000,000 ns in
        // the background gives 5000 ms, which exceeds a maxTimeout of 3000, while exactly 3000
        // does not.
        long nanoDiff = System.nanoTime() - lastBackgroundNanos;
        nanoDiff /= 1000000L;
        if (nanoDiff > config.getMaxTimeout()) {
            // 当前已超时
            return true;
        }
        return false;
    }

    /**
     * 获取开屏广告的白名单
     *
     * @return
     */
    public static Set<String> getSplashWhiteList() {
        // Returns the shared static set itself, which launchSplashActivity also reads.
        return IQfqModule.splashWhiteList;
    }

    public static void startSplash(Context context) {
        // A null placement matches neither constant, so this path skips the whitelist check.
        launchSplashActivity(context, null);
    }

    /**
     * 启动开屏页
     *
     * @param context
     * @param placementId 启动开屏广告的位置
     */
    public static void launchSplashActivity(Context context, String placementId) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // top activity 在白名单中，不进入开屏
        if (PLACEMENT_NONE.equals(placementId) || PLACEMENT_DEFAULT.equals(placementId)) {
            // If no top component is found, the whitelist check is skipped and the launch
            // continues.
            ComponentName top = ActivityStarter.getTopComponent(context);
            if (top != null) {
                String topClassName = top.getClassName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                Set<String> whitelist = IQfqModule.splashWhiteList;
                for (String s : whitelist) {
                    if (s.equals(topClassName)) {
                        return;
                    }
                }
            }
        }

        // Both a callback veto and an ignored placement end the current flow with result 3 and
        // start no activity.
        SplashAdCallback callback = SplashAdManager.getInstance().getCallback();
        // 判断当前位置是否准许进行开屏广告
        if (callback != null && !callback.isAllowed(placementId)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            SplashAdManager.getInstance().finishSplash(3);
            return;
        }

        // 判断该位置的广告是否已被忽略
        if (AdManager.getInstance().isIgnoreAd(placementId)) {
            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), placementId);
            SplashAdManager.getInstance().finishSplash(3);
            return;
        }

        Bundle args = new Bundle();
        args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), placementId);
        // The target is the activity class set in the config. The no-animation flag, together with
        // overridePendingTransition(0, 0) when the context is an Activity, suppresses the
        // transition.
        Intent intent = new Intent(context, SplashAdManager.getInstance().getConfig().getSplashActivity());
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtras(args);

        ActivityStarter.startActivity(context, intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    private void loadConfig(Context context, SplashConfig config) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // 从sp中获取配置
        String configJson = QfqPreferencesUtil.getString(context, CONFIG_PREF_KEY);
        // A config stored in preferences takes precedence over the argument. If parsing yields
        // null, the argument is kept, and if both are null a default SplashConfig is used.
        SplashConfig contentCfg = QfqStringUtil.fromJson(configJson, SplashConfig.class);
        if (contentCfg == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            config = contentCfg;
        }
        if (config == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            config = new SplashConfig();
        }
        this.config = config;
    }

}
