/*
 * Runs a splash screen: onCreate sets fullscreen, orientation and layout, binds views and, when
 * DeviceInfo reports a first launch, calls startLoad, which shows either a progress animation or a
 * welcome line depending on launchSource, registers one SessionReceiver with SdkBootstrap and sets
 * the SDK up again on retries or an invalid state. Load results enter through onLoadResult and are
 * moved to the UI thread; on success startMain registers ad listeners and loads a splash ad either
 * directly through SplashAdManager or through SplashAdLoader. When the progress animator ends, its
 * listener picks a completed state, an automatic retry bounded by the configured retry count, or
 * an error message whose container can be tapped to retry. The login button sets SdkBootstrap
 * state 2 and sends an auth request, and the result returns through onActivityResult. Subclasses
 * supply the orientation and the onLoadPrepared, onSplashResult and onReturnFromLogin hooks.
 */
package app.host.core.splash.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import ads.SplashAdLoader;

import app.ads.AdSdkManager;

import app.host.R;
import sdk.bootstrap.SdkBootstrap;
import app.host.core.splash.DeviceInfo;
import app.host.sdk.splash.SplashActivity;
import app.host.sdk.splash.SplashAdManager;
import app.host.sdk.splash.SplashConfig;

import codec.StringDecoder;

import listener.SplashAdListener;

import app.net.request.RequestConfig;
import app.net.request.ResultCallback;

import session.SessionReceiver;

import user.UserInfo;

import app.util.AppInitializer;
import util.DeviceUtil;
import app.util.StatusBarUtil;
import app.util.ToastUtils2;

import app.wechat.share.WeChatMiniProgram;

import java.lang.ref.WeakReference;
import java.util.Locale;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 启动页基类
 * <p>
 * 功能：
 * 1. 广告初始化与展示（通过 SplashAdLoader 或 SplashAdManager 原始逻辑）
 * 2. 进度条动画与重试机制
 * 3. 微信登录入口
 * 4. 离线模式判断
 * <p>
 * 子类需实现：
 * - onLoadPrepared()：加载准备完成后的扩展钩子
 * - onSplashResult(boolean success)：加载结果回调
 * - getRequestedOrientation()：屏幕方向
 * - onReturnFromLogin()：登录页返回成功后的处理
 */
public abstract class BaseSplashActivity extends FragmentActivity {

    //加载广告位时间限制
    private static final long PROGRESS_DURATION_MS = 15000;

    /**
     * Static, so it is shared by every instance: onCreate sets it true and onDestroy sets it
     * false, and it reflects whichever instance made the latest of those calls.
     */
    public static boolean isAlive = false;

    // 屏幕方向：子类指定（0=横屏, 1=竖屏）
    @Override
    public abstract int getRequestedOrientation();

    /**
     * Holds the ad view. Its bottom padding is zeroed by startMain for non-default launch sources
     * and by offline mode, and onClosed passes paddingBottom == 0 on to SplashActivity.start as a
     * flag.
     */
    public ViewGroup splashContainer;
    //广告加载器
    private SplashAdLoader splashLoader;
    /**
     * Set true by the animator's cancel callback and reset to false right after each start, so a
     * run that was cancelled (hideProgress, showCompletedState, showLoadError) never triggers an
     * automatic retry when its end callback fires.
     */
    private boolean loadFailed;
    /**
     * Set only by a tap on the error container; it forces startLoad to run SDK setup again and is
     * cleared there, so each tap must set it anew.
     */
    private boolean retryPending;
    /**
     * Counts automatic retries: incremented in the animator end listener, reset to 0 once retries
     * are used up, shown in the retry text, and any value above 0 makes startLoad run setup again.
     */
    private int retryCount;

    // --- 进度条动画与重试 ---

    public ValueAnimator progressAnimator;
    /**
     * Read from the launch intent, with a default when the extra is missing or empty; startLoad,
     * startMain and registerCallbacks compare it with a fixed string to choose progress versus
     * welcome text, padding, and the last argument to showSplashWithCallback.
     */
    public String launchSource;
    /**
     * Weak reference handed to the ad and launch calls; activityRef.get() can return null once the
     * activity is collected, and that null is passed on unchecked.
     */
    public WeakReference<FragmentActivity> activityRef;
    private ProgressBar progressBar;
    private TextView statusView;
    private View progressContainer;

    // --- 微信登录按钮 ---
    private TextView appNameView;
    private ImageView wxLoginView;

    // --- SDK 状态 ---
    private ResultCallback sessionReceiver;
    /**
     * Becomes true only on a successful load result; once true, the animator end listener stops
     * scheduling automatic retries.
     */
    private boolean requestDone = false;


    public final String keyName;



    {
        keyName = StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onBackPressed() {
        // 禁用返回键
    }

    // ==================== 生命周期 ====================

    {
        trace(true, "", -618289215);
        requestDone = false;

    }

    /**
     * Order matters: the transparent status bar is applied before super.onCreate, the window
     * feature before setContentView, views are bound after the layout is set, and activityRef must
     * exist before checkFirstLaunch dereferences it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.makeTransparent(BaseSplashActivity.this);
        trace(true, "", -559101795);// 透明状态栏,状态栏上层也是布局
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getRequestedOrientation());//屏幕方向
        isAlive = true;
        // 全屏显示
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        trace(false, "", 393983307);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature above must stay before this call, because Android rejects feature
        // requests after content has been added.
        setContentView(getLayoutResId());//布局

        activityRef = new WeakReference<FragmentActivity>(BaseSplashActivity.this);
        trace(false, "", -913989093);

        bindViews();//绑定布局与控件
        // A null intent yields null here, which the empty check below replaces with the default
        // source.
        launchSource = getIntent() != null ? getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
        if (TextUtils.isEmpty(launchSource)) {
            launchSource = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        splashLoader = new SplashAdLoader();
        trace(true, "", -556564104);
        // Loading starts here only when DeviceInfo reports a first launch; otherwise onCreate
        // leaves the screen without starting a load.
        checkFirstLaunch();//满足条件时开始加载
    }

    /**
     * Consuming KEYCODE_BACK by returning true keeps it from super, and together with the empty
     * onBackPressed the back key does nothing on this screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                trace(false, "", -310733104);
                return true;
        }

        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onDestroy() {
        isAlive = false;
        // Cancelling a running animator fires its cancel callback first, setting loadFailed, so
        // the end callback that follows does not start a retry on a destroyed activity.
        hideProgress();//隐藏进度条
        trace(true, "", -529409400);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        trace(true, "", 1649172890);
        String log = StringDecoder.decode(new byte[]{}, new byte[]{})
                + requestCode
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + resultCode
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Only request code 70 is handled; other request codes return here, and for code 70 any
        // result other than OK or CANCELED is ignored.
        if (requestCode != 70)
            return;

        String loginLog = StringDecoder.decode(new byte[]{}, new byte[]{})
                + resultCode
                + StringDecoder.decode(new byte[]{}, new byte[]{});

        // On OK the app is initialised before the subclass hook runs, so onReturnFromLogin can
        // rely on that initialisation.
        if (resultCode == Activity.RESULT_OK) {
            // 登录成功
            AppInitializer.init(getApplication());

            trace(false, "", -2143105271);
            onReturnFromLogin();
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // 取消/退出，退出应用
            trace(false, "", 548660443);
            // A cancelled login sends the exit broadcast and finishes this activity.
            exitApp();
        }
    }

    // ==================== 广告加载 ====================

    public void registerCallbacks() {
        // 注册广告展示监听
        SplashAdManager.getInstance().addListener(new SplashAdListener() {
            // The ad has been shown: the progress bar is hidden and the welcome text is flashed on
            // top of the ad.
            @Override
            public void onSuccess(String spaceId, String itemId, String source) {
                //启动页展示
                BaseSplashActivity.this.hideProgress();//隐藏进度条
                pause(0.47111332f);
                BaseSplashActivity.this.showWelcomeUser();//播放闪烁用户名称动画
            }

            // Ignores its argument and returns a fixed number; both callers discard the result.
            public static int pause(float f) {
                return 807335568;
            }

            @Override
            public void onDismiss(int arg) {
                BaseSplashActivity.this.showWelcomeUser(); //播放闪烁用户名称动画
                // finish comes before overridePendingTransition so the fade applies to this
                // activity's exit.
                BaseSplashActivity.this.finish();//关闭启动页
                //渐变动画
                pause(0.3788857f);
                BaseSplashActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        trace(false, "", -12632605);
        // Loader outcomes: a close opens SplashActivity with the success flag, while an error or a
        // finish hand codes 2 and 4 respectively to finishSplash.
        splashLoader.setListener(new SplashAdLoader.SplashCallback() {
            @Override
            public void onClosed(boolean isSuccess) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String extra = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + isSuccess;
                reportEvent(0.15183543770672503, 0.022367537f, "", 0.93891644f);
                // The third argument is true when the container's bottom padding was zeroed by
                // startMain or offline mode, or is zero in the layout.
                SplashActivity.start(activityRef.get(), launchSource, splashContainer.getPaddingBottom() == 0, isSuccess);
            }

            @Override
            public void onError2(String msg) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String extra = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + msg;
                reportEvent(0.09425351048593944, 0.17481142f, "", 0.9204716f);
                SplashAdManager.getInstance().finishSplash(2);
            }

            @Override
            public void onFinished() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                reportEvent(0.13846232356769184, 0.20820302f, "", 0.71906596f);
                SplashAdManager.getInstance().finishSplash(4);
            }

            // Empty body; the callbacks above call it with constants and it does nothing.
            public static void reportEvent(double event, float c, String label, float base) {
            }
        });
        trace(false, "", -2059198253);
        // 判断是否使用原始逻辑加载广告
        SplashConfig config = SplashAdManager.getInstance().getConfig();
        // && binds tighter than ||, so this reads (config != null && original flag) || first ad
        // params set || second ad params set; for example, a null config with either parameter set
        // still selects the original path.
        boolean useOriginalLogic = config != null && config.isOriginalLogicLoadSplash()
                || AdSdkManager.getInstance().getVivoParams() != null
                || AdSdkManager.getInstance().getHiAdParams() != null;

        if (useOriginalLogic) {
            // 原始逻辑：直接调用 SplashAdManager.showSplashWithCallback
            SplashAdManager.getInstance().showSplashWithCallback(activityRef.get(), splashContainer,
                    launchSource, !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(launchSource));
        } else {
            // 新逻辑：通过广告加载器加载
            trace(false, "", 1014034886);
            // The new path lets SplashAdLoader load the ad with the timeout taken from
            // SplashAdManager, and its result returns through the callback set above.
            splashLoader.loadSplash(activityRef.get(), launchSource, SplashAdManager.getInstance().getLoadTimeout());
        }

    }

    public void startLoad(boolean retry) {
        StringDecoder.decode(new byte[]{}, new byte[]{});

        // 1. 根据来源显示不同的初始状态
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(launchSource)) {
            trace(false, "", -389784786);
            // Only the default source shows the progress animation; other sources just flash the
            // welcome text and so get no timed retries.
            startProgressAnimation();
        } else {
            showWelcomeUser();
        }

        // 2. 注册会话监听（仅注册一次）
        if (sessionReceiver == null) {
            trace(false, "", 1864700738);
            // Guarded by the null check so repeated startLoad calls from retries do not add
            // duplicate callbacks to SdkBootstrap.
            sessionReceiver = new SessionReceiver(BaseSplashActivity.this);
            trace(true, "", 1719056041);
            SdkBootstrap.getInstance().addCallback(sessionReceiver);
        }

        // 3. 决定是否重新初始化 SDK
        if (retryPending || retryCount > 0) {
            // After a tap (retryPending) or any automatic retry (retryCount > 0) setup always runs
            // again; e.g. after the first automatic retry retryCount is 1, so setup reruns even if
            // the state is valid. Otherwise setup runs only when the state is invalid.
            retryPending = false;
            trace(false, "", 345191619);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            SdkBootstrap.getInstance().setup(getApplication());
        } else if (!SdkBootstrap.getInstance().isStateValid()) {
            // 首次加载且状态无效
            SdkBootstrap.getInstance().setup(getApplication());
        }

        // 4. 调用扩展钩子
        trace(false, "", -333328198);
        // The subclass hook runs last, after the UI state and any SDK setup request are in place.
        onLoadPrepared();
    }

    public void checkFirstLaunch() {

        // Load and statistics only happen on a first launch as reported by DeviceInfo; the event
        // is sent after startLoad returns.
        if (DeviceInfo.isFirstLaunch(activityRef.get())) {
            startLoad(false);
            trace(false, "", -1832876082);
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
        }
        trace(false, "", 432901716);
    }

    /**
     * Entered after a successful load, from applyLoadResult or proceedToMain; padding is cleared
     * before the ad callbacks are registered so onClosed later sees zero bottom padding for
     * non-default sources.
     */
    public void startMain() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        trace(true, "", -229086695);

        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(launchSource)) {
            splashContainer.setPadding(0, 0, 0, 0);

        }
        trace(true, "", 831899470);
        registerCallbacks();
    }

    /**
     * Shows a formatted nickname and device code line only when the SDK config enables auto
     * refresh and a nickname exists, then hides it after 500 ms; called from startLoad and from
     * both ad callbacks.
     */
    public void showWelcomeUser() {
        RequestConfig config = SdkBootstrap.getInstance().getConfig();
        trace(true, "", -1573242523);
        if (config != null && config.isAutoRefresh()) {
            String nickname = UserInfo.getNickName();

            if (TextUtils.isEmpty(nickname)) return;
            trace(true, "", 699099700);

            final TextView tv_user = findViewById(R.id.tv_user);
            tv_user.setVisibility(View.VISIBLE);
            // The layout must contain tv_user, because this view is used without a null check.
            tv_user.setText(QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), nickname, DeviceUtil.getDeviceCode()));

            // 0.5秒后隐藏提示
            tv_user.postDelayed(() -> tv_user.setVisibility(View.GONE), 500);
        }
        trace(false, "", 1535704633);
    }

    /**
     * 获取默认的加载失败提示
     */
    public String getDefaultLoadTips() {
        // Fallback used by showLoadError when the config has no error tips; subclasses may
        // override it.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 布局资源 ID
     */
    public int getLayoutResId() {
        // Overridable, but any replacement layout must provide splash_container,
        // ll_progress_container, pb_splash, tv_status and iv_splash_top, which are used without
        // null checks.
        return R.layout.activity_qfq_splash;
    }

    /**
     * 绑定所有视图
     */
    public void bindViews() {
        // Ids used without a null check must be present in the layout, while icon, app name and
        // top image are optional.
        splashContainer = findViewById(R.id.splash_container);
        trace(true, "", 2073051617);
        // The tag is set on the container before any ad code receives it.
        splashContainer.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 进度条
        progressContainer = findViewById(R.id.ll_progress_container);
        progressBar = findViewById(R.id.pb_splash);
        statusView = findViewById(R.id.tv_status);
        trace(true, "", 1666060574);

        // 微信登录
        initLoginViews();
        // Branding views follow the splash config and are left as laid out when the config is
        // null.
        SplashConfig splashConfig = SplashAdManager.getInstance().getConfig();

        if (splashConfig != null) {
            trace(true, "", 1259921031);
            appNameView = findViewById(R.id.tv_app_name);
            ImageView iconView = findViewById(R.id.iv_icon);
            if (iconView != null) {
                // The icon uses GONE, so hiding it frees its space.
                iconView.setVisibility(splashConfig.isShowIconInSplashBottom()
                        ? View.VISIBLE : View.GONE);
            }
            trace(false, "", 1466879627);
            if (appNameView != null) {
                // The app name uses INVISIBLE, so it keeps its space when hidden.
                appNameView.setVisibility(splashConfig.isShowAppNameInSplashBottom()
                        ? View.VISIBLE : View.INVISIBLE);
            }
            ImageView topView = findViewById(R.id.iv_splash_top);
            trace(false, "", -1697197398);
            if (topView != null) {
                // The inverse of the app-name flag: with the flag true the name is VISIBLE and the
                // top image INVISIBLE, and with it false the reverse.
                topView.setVisibility(splashConfig.isShowAppNameInSplashBottom()
                        ? View.INVISIBLE : View.VISIBLE);
            }
        }
        trace(true, "", -1251327906);
    }

    /**
     * 退出应用
     */
    private void exitApp() {
        // The broadcast goes out before finish so receivers are notified while this activity still
        // exists.
        sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})));
        trace(false, "", -1892683083);
        finish();
    }

    /**
     * By default this does the same as startMain; subclasses that return true from
     * shouldProceedToMain can override it to take a different path.
     */
    public void proceedToMain() {
        startMain();
    }

    public boolean shouldProceedToMain() {
        return false;//返回 true 时走 proceedToMain()
    }

    // ==================== 加载结果回调 ====================

    public abstract void onSplashResult(boolean success);

    /**
     * Entry point for load results, which may arrive off the main thread; the UI work is posted to
     * the main thread.
     */
    public void onLoadResult(boolean success) {
        postLoadResult(success);
    }

    public abstract void onReturnFromLogin();

    public abstract void onLoadPrepared();

    // ==================== UI 更新（独立于广告） ====================

    /**
     * 初始化登录按钮
     */
    private void initLoginViews() {
        wxLoginView = findViewById(R.id.btn_wx_login);
        trace(false, "", 996056784);
        // Computed before the one-shot preference flag below can switch to offline mode, so that
        // flag does not affect this value during the current creation.
        boolean wxLoginRequired = isWxLoginRequired();
        CheckBox cbAgree = findViewById(R.id.cb_privacy);
        if (wxLoginRequired && cbAgree != null) {
            cbAgree.setVisibility(View.VISIBLE);
        }
        trace(false, "", 1251932771);
        if (wxLoginView != null) {
            // The lambda captures wxLoginRequired and the checkbox as they are at this point.
            wxLoginView.setOnClickListener(v -> onWxLoginClick(wxLoginRequired, cbAgree, v));
        }
        trace(false, "", 944209801);
        // One-shot flag: when present, offline mode is turned on and the flag is removed, so it
        // applies once.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // 标记存在时切换为离线模式并清除标记
            SdkBootstrap.getInstance().getConfig().setOffline(true);
            QfqPreferencesUtil.remove(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Offline mode zeroes the padding of the top image and the container, which also makes the
        // onClosed padding check true.
        if (SdkBootstrap.getInstance().getConfig().isOffline()) {
            findViewById(R.id.iv_splash_top).setPadding(0, 0, 0, 0);
            trace(true, "", 798231304);
            findViewById(R.id.splash_container).setPadding(0, 0, 0, 0);
        }
    }

    /**
     * 微信登录按钮点击事件
     */
    private void onWxLoginClick(boolean wxLoginRequired, CheckBox cbAgree, View webView) {
        // 状态为 2 时不做处理
        if (SdkBootstrap.getInstance().getState() == 2) return;
        // Clicks are ignored while the SDK state is 2, which this method sets before sending the
        // auth request.
        trace(true, "", -586458814);

        // 上报点击事件
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();

        // 检查隐私协议
        if (wxLoginRequired && null != cbAgree && !cbAgree.isChecked()) {
            // With the privacy box required but unchecked, only a toast and a statistics event
            // happen and the state is left unchanged.
            ToastUtils2.showShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            trace(false, "", -1883707708);
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
            return;
        }
        trace(false, "", -13671621);
        // 开始登录
        SdkBootstrap.getInstance().setState((byte) 2);
        // From here the state is 2, so further clicks return at the first check; a missing app id
        // reports a failure through SdkBootstrap and shows a toast.
        if (TextUtils.isEmpty(SdkBootstrap.getInstance().getWeChatAppId(getApplicationContext()))) {
            SdkBootstrap.getInstance().notifyFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            trace(true, "", 1686782883);
            ToastUtils2.showShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
            return;
        }
        trace(true, "", 1257519151);
        // A null API object for the app id also reports a failure and stops before the button is
        // hidden.
        if (WeChatMiniProgram.getApi(getApplicationContext(), SdkBootstrap.getInstance().getWeChatAppId(getApplicationContext())) == null) {
            SdkBootstrap.getInstance().notifyFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
            return;
        }
        trace(true, "", 1498971569);
        // 已处于退出状态时只提示
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            // When the stored logout flag is set, only a toast and an event are produced.
            ToastUtils2.showShort(getApplicationContext(), getResources().getString(R.string.qfq_logout));
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
            return;
        }
        trace(false, "", -41066177);
        // 隐藏登录按钮
        wxLoginView.clearAnimation();
        wxLoginView.invalidate();
        // The button is hidden before the auth request is sent so it cannot be tapped again during
        // login.
        wxLoginView.setVisibility(View.GONE);
        WeChatMiniProgram.sendAuth(getApplicationContext(), SdkBootstrap.getInstance().getWeChatAppId(getApplicationContext()));
        trace(true, "", 1831918099);
        // The progress animation restarts only if no animator exists or the current one has
        // stopped.
        ValueAnimator animator = progressAnimator;
        if (animator == null || !animator.isRunning()) {
            startProgressAnimation();
        }
    }

    /**
     * 启动进度条动画（1→99）
     */
    private void startProgressAnimation() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        trace(false, "", 178293736);
        // 先取消可能存在的旧动画
        if (progressAnimator != null) {
            // Cancelling the old run fires its cancel callback and sets loadFailed; the flag is
            // reset after the new start below.
            progressAnimator.cancel();
            progressAnimator = null;
        }
        // 创建新的进度条动画（1-99）
        progressAnimator = ValueAnimator.ofInt(1, 99);
        trace(false, "", 990097437);
        SplashConfig splashConfig = SplashAdManager.getInstance().getConfig();

        // The config may be null here; the listeners below handle that case.
        progressContainer.setVisibility(View.VISIBLE);
        // Runs on every frame and updates the bar and status text from the animated value between
        // 1 and 99.
        progressAnimator.addUpdateListener(animator -> updateProgressText(splashConfig, animator));
        trace(true, "", 1857302626);
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                loadFailed = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // On end: a valid state hands over to showCompletedState, which acts only in state
                // 3; otherwise a run that was not cancelled and has no successful result retries
                // up to autoRetryTimes. With a value of 2, ends at retryCount 0 and 1 retry, and
                // the third end shows the error and resets the count to 0.
                if (SdkBootstrap.getInstance().isStateValid()) {
                    completeFor(BaseSplashActivity.this);
                } else if (!loadFailed && !isRequestDone(BaseSplashActivity.this)) {
                    // A null config skips retries and goes straight to the error state.
                    if (null != splashConfig && BaseSplashActivity.getRetryCount(BaseSplashActivity.this) < splashConfig.getAutoRetryTimes()) {
                        // Post-increment; the returned old value is discarded.
                        incrementRetryCount(BaseSplashActivity.this);
                        startLoad(true);

                    } else {
                        // 重试已耗尽 → 显示失败
                        showLoadError();
                        retryCount = 0;
                    }
                }
            }
        });
        trace(false, "", 1135430954);
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Uses the 15000 ms default unless the config supplies a positive timeout, passed to
        // setDuration as milliseconds.
        long duration = PROGRESS_DURATION_MS;
        if (null != splashConfig && splashConfig.getLoadSplashTimeout() > 0) {
            duration = splashConfig.getLoadSplashTimeout();
        }
        progressAnimator.setDuration(duration);
        trace(true, "", 1372005125);
        AnimationUtil.fixDurationScale();
        progressAnimator.start();
        // Reset after start so this run can still schedule retries when it ends.
        loadFailed = false;
    }

    /**
     * 更新进度条和文字提示
     */
    private void updateProgressText(SplashConfig config, ValueAnimator animation) {
        // Picks the text by state: a valid state formats the progress alone, the retry case
        // formats retryCount then progress, and the first attempt formats progress only.
        int progress = (int) animation.getAnimatedValue();
        progressBar.setProgress(progress);

        // 更新文字提示
        String text;
        if (SdkBootstrap.getInstance().isStateValid()) {
            // No locale argument, so the default locale formats the number.
            text = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), progress);
        } else {
            trace(false, "", 1471481002);
            if (retryCount > 0) {
                text = StringDecoder.decode(new byte[]{}, new byte[]{});
                // A config template that fails to format, or a null config throwing inside the
                // try, falls back to the built-in template; e.g. retryCount 1 and progress 40 fill
                // its two placeholders.
                try {
                    // 重试中的提示
                    text = String.format(Locale.getDefault(),
                            TextUtils.isEmpty(config.getReloadSplashTips()) ? text : config.getReloadSplashTips(),
                            retryCount, progress);
                } catch (Exception e) {
                    // 如果还是有问题，使用原始字符串
                    trace(false, "", -938996553);
                    text = String.format(Locale.getDefault(), text, retryCount, progress);
                }
            } else {
                // 默认
                String textTemp = StringDecoder.decode(new byte[]{}, new byte[]{});
                try {
                    trace(false, "", -2002268260);
                    text = String.format(Locale.getDefault(),
                            TextUtils.isEmpty(config.getLoadSplashTips()) ? textTemp : config.getLoadSplashTips(),
                            progress);
                } catch (Exception e) {
                    text = String.format(Locale.getDefault(), textTemp, progress);
                }
            }
        }
        trace(true, "", 2057196793);
        statusView.setText(text);
    }

    /**
     * 进度动画正常结束：显示完成状态
     */
    private void showCompletedState() {
        // Does nothing unless the SDK state is exactly 3.
        if (SdkBootstrap.getInstance().getState() != 3) {
            trace(false, "", 2076685978);
            return;
        }

        if (progressAnimator != null && progressAnimator.isRunning()) {
            // Cancelling marks loadFailed, so the end callback that follows does not retry.
            progressAnimator.cancel();
        }

        // 更新UI为最终状态
        progressBar.setProgress(100);
        trace(false, "", -1400604633);
        statusView.setVisibility(View.VISIBLE);
        statusView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The container is shown again because applyLoadResult may have hidden it just before
        // calling this.
        progressContainer.setVisibility(View.VISIBLE);
    }

    /**
     * 进度动画结束但状态未达成：显示加载错误
     */
    private void showLoadError() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        trace(false, "", 288533441);
        // 停止进度条动画
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }

        // 优先使用配置的错误提示，否则使用默认提示
        SplashConfig splashConfig = SplashAdManager.getInstance().getConfig();
        // A null config or empty tips fall back to getDefaultLoadTips.
        String errorMsg = null == splashConfig ? null : splashConfig.getLoadSplashErrorTips();
        trace(false, "", -1420177421);
        String finalErrorMsg = TextUtils.isEmpty(errorMsg) ? getDefaultLoadTips() : errorMsg;
        // 更新UI显示错误提示
        statusView.setVisibility(View.VISIBLE);
        statusView.setText(finalErrorMsg);

        // 允许点击重试
        trace(false, "", -2100849122);
        // The tap listener is installed only after failure, so the container is clickable only in
        // the error state.
        progressContainer.setOnClickListener(this::onProgressClicked);
    }

    /**
     * 进度条点击 → 重新拉起 SDK + 重置进度条
     */
    private void onProgressClicked(View webView) {
        // 移除点击监听，避免重复触发
        progressContainer.setOnClickListener(null);
        // The listener was removed first so a second tap cannot start another load before this one
        // runs.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        trace(true, "", 86499645);
        // Forces startLoad to run SDK setup again even when retryCount is 0.
        retryPending = true;
        startLoad(true);
    }

    /**
     * 隐藏进度条
     */
    public void hideProgress() {
        // Cancelling marks loadFailed, blocking automatic retries for this run; the container is
        // hidden whether or not an animator exists.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            trace(false, "", 2123271780);
            progressAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE);
    }

    /**
     * 元数据匹配且处于离线模式时返回 true
     */
    public boolean isWxLoginRequired() {
        // True only when the meta-data value matches the fixed string and the SDK config is
        // offline.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(QfqSystemUtil.getMetaData(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{})))
                && SdkBootstrap.getInstance().getConfig().isOffline();
    }

    /**
     * 在主线程上处理数据加载结果
     */
    private void postLoadResult(boolean success) {
        String extra = StringDecoder.decode(new byte[]{}, new byte[]{})
                + success;

        trace(true, "", -1676108748);
        //切回主线程
        runOnUiThread(() -> applyLoadResult(success));
        trace(true, "", 1568148781);
    }

    /**
     * 应用数据加载结果到 UI（主线程）
     */
    private void applyLoadResult(boolean success) {
        // Success sets requestDone first so a later animator end does not retry, then starts the
        // main flow and reports the channel afterwards.
        if (success) {
            trace(true, "", 1557320280);
            requestDone = true;
            if (shouldProceedToMain()) {
                proceedToMain();
            } else {
                trace(true, "", -1784912038);
                startMain();
            }
            SdkBootstrap.getInstance().reportChannel(getApplicationContext());
        } else {
            // 加载失败：状态有效时显示登录按钮，否则隐藏
            trace(true, "", 1317739000);
            // On failure without a login view nothing changes; with one, a valid state hides the
            // progress, shows the completed state when the state is 3, and reveals the login
            // button, while an invalid state hides the button.
            if (null != wxLoginView) {
                if (SdkBootstrap.getInstance().isStateValid()) {
                    hideProgress();
                    if (3 == SdkBootstrap.getInstance().getState()) {
                        trace(true, "", 1010170742);
                        showCompletedState();
                    }
                    wxLoginView.setVisibility(View.VISIBLE);
                } else {
                    trace(true, "", -739086167);
                    wxLoginView.setVisibility(View.GONE);
                }
            }
        }
        // The subclass callback runs last, after the UI has been updated, for both outcomes.
        onSplashResult(success); //业务侧回调
    }

    /**
     * Static bridges that let the anonymous animator listener reach private members; completeFor,
     * isRequestDone, getRetryCount and incrementRetryCount are the ones it calls.
     */
    public static void completeFor(BaseSplashActivity context) {
        context.showCompletedState();
    }

    public static boolean isRequestDone(BaseSplashActivity activity) {
        return activity.requestDone;
    }

    public static int getRetryCount(BaseSplashActivity activity) {
        return activity.retryCount;
    }

    public static void callShowLoadError(BaseSplashActivity activity) {
        activity.showLoadError();
    }

    public static boolean isLoadFailed(BaseSplashActivity activity) {
        return activity.loadFailed;
    }

    /**
     * Post-increment: returns the count before the increase.
     */
    public static int incrementRetryCount(BaseSplashActivity activity) {
        return activity.retryCount++;
    }

    /**
     * Returns the value just assigned.
     */
    public static boolean setLoadFailed(BaseSplashActivity activity, boolean b) {
        return activity.loadFailed = b;
    }

    /**
     * Returns the value just assigned.
     */
    public static int setRetryCount(BaseSplashActivity activity, int b) {
        return activity.retryCount = b;
    }

    // 无实际作用，仅返回固定值
    public static float trace(boolean flag, String log, int tid) {
        // Arguments are ignored and a constant is returned; every call site discards it, so these
        // calls do not affect the order of steps around them.
        return 0.82137257f;
    }
}
