/*
 * Hosts a full-screen game screen: it shows a loading bar while a resource updater fetches game
 * assets, starts the game bridge, then removes the loading overlay and runs a serial queue of
 * startup tasks such as permission prompts, the anti-addiction check, config-driven ads and a
 * notification dialog. Splash-ad callbacks reveal the hidden content and set resumed, which gates
 * both the task queue and the load-complete check. With the stat service active, loading ends only
 * once loadReady (an updater code in the ready range) and initFinished (an InitGameFinishEvent)
 * are both set; setProgressValue reaching 100 then calls checkLoadComplete, which runs
 * startGameFlow once. Queued tasks run one at a time, and the queue only moves on when a task
 * calls scheduleQueueCheck.
 */
package pub.core.egret.ui.main;

import static strings.StringDecoder.decode;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.host.activity.PermissionActivity;
import app.host.BaseHostActivity;
import ad.qfq.view.ModulePagerLayout;
import reward.model.TextCard;
import app.host.core.splash.base.BaseSplashActivity;
import app.host.sdk.splash.SplashAdManager;
import sdk.bootstrap.SdkBootstrap;

import com.blankj.utilcode.util.PermissionUtils;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;

import app.risk.RiskActivity;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common_main.widget.advert.BannerAdvertView;
import plib.core.common_main.widget.advert.BaseAdvertView;
import plib.core.common_main.widget.advert.FeedAdvertView;
import plib.core.common_main.widget.advert.bean.AdvertViewModel;

import pub.core.egret.EgretConfigure;
import pub.core.egret.R;
import pub.core.egret.event.InitGameFinishEvent;
import pub.core.egret.event.InitGameLayoutEvent;
import pub.core.egret.event.JsResponseEvent;
import pub.core.egret.manager.anti_addiction.AntiAddictionManager;
import pub.core.egret.ui.base_abstract.BaseFullScreenActivity;
import pub.core.egret.ui.push.NotificationPermissionDialog;

import app.ads.mediation.AdSdk;

import annotations.NonNullParam;

import app.bridge.EgretBridge;

import app.util.AdLauncher;
import app.util.AdFlagHelper;
import app.util.ToastUtils2;
import app.util.CalendarEvents;

import core.LifecycleCallbacksAdapter;

import ad.popup.AdConfig2;

import update.UpdateListener;

import splash.SplashAdListener;

import app.net.request.ResultCallback;

import app.coin.PubService;

import app.cache.config.ResourceUpdater;

import app.checkin.WalletViewModel;
import app.checkin.AppContextHolder;

import app.wechat.share.LoginStateHolder;

import app.util2.ScreenUtils2;

import app.dispatch.Registry;

import app.link.LinkRequest;

import events.EventBusManager;
import org.greenrobot.eventbus.Subscribe;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Subclasses supply the layout, view setup, launch task and extra queue tasks through the abstract
 * hooks; this class drives loading, the queue and the game bridge around them.
 */
public abstract class EgretGameActivity extends BaseFullScreenActivity implements UpdateListener, SplashAdListener {
    /**
     * Set in initContent and passed to the bridge, ad, web and permission calls, so those calls
     * assume initContent has run.
     */
    public WeakReference<Activity> activityRef;
    private FrameLayout gameContainer;
    private ViewGroup progressContainer;
    private ProgressBar progressBar;
    /**
     * Guards the final progress animation in tryFinishLoading and the ad view swaps in
     * updateAdvertView.
     */
    private Object lock = new Object();
    /**
     * Set by handleLoadCode when the updater reports a code from 512 up to 767; one of the two
     * conditions for finishing the load.
     */
    private boolean loadReady;
    public boolean initFinished;
    /**
     * Latched once checkLoadComplete removes the loading overlay and runs startGameFlow; onResume
     * uses it to restart the queue only after that point.
     */
    public boolean adDisplayed;
    private FeedAdvertView feedAdvertView;
    private BannerAdvertView bannerAdvertView;
    private BaseHostActivity.FinishBroadcast finishReceiver;
    private ViewGroup contentContainer;
    /**
     * Number of tasks placed ahead of the tail; it is the insert index for enqueueTask, is set by
     * startGameFlow and goes down by one as each task completes. It can drop below zero, so the
     * insert methods clamp it back to 0 first.
     */
    private int pendingTaskCount;
    /**
     * 0 means idle; 1 means the head task is scheduled or running and the queue waits for
     * scheduleQueueCheck before removing it.
     */
    private int queueState;
    /**
     * The head entry is the task in progress; only advanceTaskQueue removes it, so inserts made
     * while busy go to index 1 or later.
     */
    private List<Runnable> taskQueue = new ArrayList<>();
    private TextView statusText;
    public boolean splashDone;
    private ValueAnimator progressAnimator;
    public ImageView progressArrow;
    private boolean loginRequested;
    /**
     * Starts at -1 so the first progress of 0 still differs and is logged.
     */
    private int lastProgress = -1;
    /**
     * Set by requestLogin so that the first login-flag result only clears it; the result after
     * that is the one acted on.
     */
    private boolean pendingLogin;
    private ModulePagerLayout gamePageView;
    private boolean firstPageShown;
    private int retryCount = 0;
    /**
     * Set when a watched activity starts after the app was in the background, and consumed on the
     * next resume to report the return once.
     */
    private boolean returnedFromBackground;
    public static final int REQUEST_CODE_SETTINGS = 10011;
    public static final int REQUEST_CODE_STORAGE = 10010;
    private final int REQUEST_CODE_CALENDAR = 10012;
    /**
     * Lets onResume skip the splash re-check on the very first resume.
     */
    private boolean firstResume = true;
    /**
     * Screen rotation read after layout; stays -1 until then, and applyCutoutMode does nothing
     * while it is negative.
     */
    public static int currentOrientation = -1;
    /**
     * elapsedRealtime when the app last went fully to the background; 0 means no pending return to
     * report.
     */
    public static long lastBackgroundTime;
    /**
     * Last cutout mode written to the window, so a repeat attributes callback with the same mode
     * returns early.
     */
    private int cutoutMode = -1;
    /**
     * Set through the AdFlagHelper callback; while false, every window attributes change gets
     * FLAG_SECURE added.
     */
    private boolean fullScreenCutout = true;
    /**
     * Carries all delayed work (queue steps, system-UI hiding, progress animation); onDestroy
     * clears its callbacks.
     */
    public Handler handler = new Handler();
    /**
     * Set once by onInitComplete, not by onResume; the queue and checkLoadComplete wait for it.
     */
    public boolean resumed;
    public boolean paused;
    /**
     * Cleared by an instance that is not the task root, so its onDestroy leaves the shared bridge
     * and tab observer untouched; onDestroy sets it back to true.
     */
    private boolean shouldRelease = true;

    // Tracks when the app leaves and re-enters the foreground and reports it to the game.
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new LifecycleCallbacksAdapter() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            super.onActivityCreated(activity, bundle);
            // Each activity created while these callbacks are registered may trigger the splash-ad
            // config request.
            checkSplashAd(activity);
        }

        @Override
        public void onActivityResumed(@NonNull @NonNullParam Activity activity) {
            super.onActivityResumed(activity);
            // Only the first resume after a background return reports, passing the recorded
            // background timestamp and then resetting it to 0.
            if (isSplashExcluded(activity) && returnedFromBackground) {
                returnedFromBackground = false;
                EgretBridge.getInstance().callExternal(decode(new byte[]{}, new byte[]{}),
                        decode(new byte[]{}, new byte[]{}),
                        decode(new byte[]{}, new byte[]{}), String.valueOf(lastBackgroundTime));
                lastBackgroundTime = 0L;
            }
        }

        @Override
        public void onActivityStarted(@NonNull @NonNullParam Activity activity) {
            super.onActivityStarted(activity);
            if (isSplashExcluded(activity)) {
                // A non-zero timestamp marks a background period; the elapsed check holds for any
                // later clock reading.
                if (lastBackgroundTime != 0L && SystemClock.elapsedRealtime() - lastBackgroundTime > 0L) {
                    returnedFromBackground = true;
                }
            }
        }

        @Override
        public void onActivityStopped(@NonNull @NonNullParam Activity activity) {
            super.onActivityStopped(activity);
            // Records and reports the background state only when the whole app has left the
            // foreground, not when moving between its own screens.
            if (!QfqSystemUtil.isAppOnForeground(activity.getApplicationContext())
                    && isSplashExcluded(activity)) {
                lastBackgroundTime = SystemClock.elapsedRealtime();
                returnedFromBackground = false;
                EgretBridge.getInstance().callExternal(decode(new byte[]{}, new byte[]{}),
                        decode(new byte[]{}, new byte[]{}),
                        decode(new byte[]{}, new byte[]{}), "");
            }
        }
    };

    /**
     * The returned task is appended after the built-in tasks in startGameFlow; null adds nothing.
     * Like every queued task, the queue stalls after it until scheduleQueueCheck is called.
     */
    public abstract Runnable getLaunchTask();

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void addCustomTasks();

    /**
     * Runs before super.onCreate, so the window and content view are not set up yet.
     */
    public abstract void preInit();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        preInit();
        super.onCreate(savedInstanceState);
        // A second instance that is not the root of its task finishes at once and skips all
        // content setup.
        if (!isTaskRoot()) {
            shouldRelease = false;
            finish();
        } else {
            initContent(savedInstanceState);
        }
    }

    /**
     * Inflates the layout, picks its root as the content container, keeps it invisible until a
     * splash callback calls showGameView, and waits for the SDK bootstrap before showing the
     * loading UI.
     */
    public void initContent(@Nullable Bundle savedInstanceState) {
        setContentView(getLayoutId());
        activityRef = new WeakReference<>(this);
        ViewGroup androidContent = findViewById(android.R.id.content);
        // The first child of the system content frame is the inflated layout root; if it is
        // missing or not a ViewGroup, the frame itself is used.
        if (androidContent.getChildCount() > 0) {
            final View view = androidContent.getChildAt(0);
            if (view instanceof ViewGroup) {
                contentContainer = (ViewGroup) view;
            }
        }
        if (contentContainer == null) {
            contentContainer = androidContent;
        }
        registerEvents();
        contentContainer.setVisibility(View.INVISIBLE);
        bindViews();
        // onMessage stores the latest message so a failed result can append it to the logged
        // event; a successful result starts the loading UI.
        SdkBootstrap.getInstance().addCallback(new ResultCallback() {
            private String lastError;

            @Override
            public void onResult(final boolean ok) {
                if (ok) {
                    logEvent(decode(new byte[]{}, new byte[]{}));
                    showLoadingUi();
                } else {
                    logEvent(decode(new byte[]{}, new byte[]{}) + lastError);
                }
            }

            @Override
            public void onMessage(final String msg) {
                lastError = msg;
            }
        });
        registerFinishReceiver();
        EventBusManager.getInstance().register(this);
        // Errors from the bridge reuse the same error display and retry handling as updater
        // errors.
        EgretBridge.getInstance().addListener(this::showLoadError);
    }

    /**
     * Schedules the head task 300 ms later only when idle, resumed and not paused; with an empty
     * queue it just resets the state to idle.
     */
    public void tryRunNextTask() {
        if (taskQueue.size() > 0) {
            if (queueState == 0 && resumed && !paused) {
                queueState = 1;
                handler.postDelayed(this::runNextTask, 300);
            }
        } else {
            queueState = 0;
        }
    }

    /**
     * Rechecks because the activity may have paused during the delay; the head is run but left in
     * the list until advanceTaskQueue.
     */
    private void runNextTask() {
        if (hasPendingTask()) {
            taskQueue.get(0).run();
        }
    }

    /**
     * Inserts after the tasks already placed ahead. Example: idle, queue [anti-addiction, config,
     * launch, notify] with pendingTaskCount 2 puts the task at index 2, before launch, and the
     * count becomes 3. While a task runs and the count is 0 or below, it goes to index 1, right
     * behind the running head.
     */
    public synchronized void enqueueTask(final Runnable task) {
        if (queueState != 0 && pendingTaskCount <= 0) {
            taskQueue.add(1, task);
        } else {
            // The index is clamped to 0 through size, so a stale count cannot throw.
            taskQueue.add(pendingTaskCount < 0 ? 0 : (pendingTaskCount > taskQueue.size() ? taskQueue.size() : pendingTaskCount), task);
        }
        if (pendingTaskCount < 0) {
            pendingTaskCount = 0;
        }
        pendingTaskCount++;
        tryRunNextTask();
    }

    /**
     * When the task cannot run it resets the state to idle, so a later tryRunNextTask, such as the
     * one in onResume, can schedule it again.
     */
    private boolean hasPendingTask() {
        if (!paused && resumed && taskQueue.size() > 0) {
            return true;
        } else {
            queueState = 0;
            return false;
        }
    }

    /**
     * Appends to the tail without touching pendingTaskCount, so later enqueueTask calls still land
     * ahead of it.
     */
    public void postTask(final Runnable task) {
        taskQueue.add(task);
        tryRunNextTask();
    }

    /**
     * Index 1 while busy keeps the running head at index 0, where advanceTaskQueue will remove it.
     */
    public synchronized void insertTaskAtFront(final Runnable task) {
        taskQueue.add(queueState == 0 ? 0 : 1, task);
        if (pendingTaskCount < 0) {
            pendingTaskCount = 0;
        }
        pendingTaskCount++;
        tryRunNextTask();
    }

    /**
     * The completion signal every queued task must send; the 100 ms delay lets the task's own
     * callback finish first.
     */
    public void scheduleQueueCheck() {
        handler.postDelayed(this::advanceTaskQueue, 100);
    }

    /**
     * Ignored unless a task is in progress, so a second completion signal for the same task does
     * not remove the next one.
     */
    private void advanceTaskQueue() {
        if (queueState == 1) {
            pendingTaskCount--;
            if (taskQueue.size() > 0) {
                taskQueue.remove(0);
            }
            queueState = 0;
            tryRunNextTask();
        }
    }

    /**
     * Unlike postTask it does not try to start the queue, so the task waits until some other call
     * does.
     */
    public void addTask(final Runnable task) {
        taskQueue.add(task);
    }

    public void bindViews() {
        gameContainer = findViewById(R.id.game_container);
        progressContainer = findViewById(R.id.progress_container);
        progressBar = findViewById(R.id.progress_bar);
        // setupSystemUi needs gameContainer, so the views are looked up first.
        statusText = findViewById(R.id.tv_update_status);
        setupSystemUi();
    }

    /**
     * Adds this activity as listener before starting the splash, so onSplashShown and
     * onInitComplete reach it; onResume calls it again if the content is still hidden.
     */
    public void registerEvents() {
        SplashAdManager.getInstance().addListener(this);
        SplashAdManager.startSplash(this);
    }

    /**
     * The receiver lets a host broadcast finish this activity; it is unregistered in onDestroy.
     */
    private void registerFinishReceiver() {
        IntentFilter filter = new IntentFilter(BaseHostActivity.FinishBroadcast.ACTION);
        finishReceiver = new BaseHostActivity.FinishBroadcast(this);
        registerReceiver(finishReceiver, filter);
    }

    private void unregisterFinishReceiver() {
        if (finishReceiver != null) {
            unregisterReceiver(finishReceiver);
        }
    }

    /** A statistics event of the game host: the category with one parameter. */
    public void onStatEvent(String category, String act, String label) {
        QfqStatistics.create(category).params(act, label).send();
    }

    /**
     * Sends one statistics event under a fixed category and key, with msg as the value.
     */
    private void logEvent(final String msg) {
        QfqStatistics.create(decode(new byte[]{}, new byte[]{})).params(decode(new byte[]{}, new byte[]{}), msg).send();
    }

    /**
     * True when the pager holds the module under a fixed name; that module then takes the place of
     * the bridge's own game view.
     */
    private boolean hasGamePage() {
        return gamePageView != null && gamePageView.findModule(decode(new byte[]{}, new byte[]{})) != null;
    }

    private boolean isGamePageShowing() {
        IQfqModule module = null;
        if (gamePageView != null) {
            module = gamePageView.findModule(decode(new byte[]{}, new byte[]{}));
        }
        return module != null && module.isShowing();
    }

    /**
     * Creates a fresh pager, drops any earlier pager from the content container, and adds the new
     * one at index 0 so the loading views stay drawn above it. Menu items are loaded before the
     * pager is initialised.
     */
    private void setupGameView() {
        gamePageView = new ModulePagerLayout(this);
        final int childCount = contentContainer.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View childView = contentContainer.getChildAt(i);
                if (childView instanceof ModulePagerLayout) {
                    contentContainer.removeViewAt(i);
                }
            }
        }
        final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        gamePageView.setLayoutParams(layoutParams);
        contentContainer.addView(gamePageView, 0);
        WalletViewModel.getInstance().loadMenuItems(this);
        gamePageView.init(this);
    }

    private TextCard createInfoItem(final String title, final String desc) {
        final TextCard item = new TextCard();
        item.setTitle(title);
        item.setDesc(desc);
        return item;
    }

    /**
     * A transparent background once content is visible; posted so it runs after the container is
     * shown.
     */
    private void clearWindowBackground() {
        final Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    /**
     * Reveals the content, registers this activity with the dispatch registry and may open the
     * share link from config.
     */
    public void showGameView() {
        contentContainer.setVisibility(View.VISIBLE);
        contentContainer.post(this::clearWindowBackground);
        Registry.getInstance().register(this, false);
        subscribeShareResult();
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        EgretBridge.getInstance().resume();
        // Hides the system bars straight away on each resume.
        hideSystemUiDelayed(0);
        // After the first resume, if the content is still hidden and no splash activity is alive,
        // the splash flow is started again so the screen is not left blank.
        if (!firstResume && contentContainer != null && contentContainer.getVisibility() != View.VISIBLE && !BaseSplashActivity.isAlive) {
            registerEvents();
        }
        firstResume = false;
        // The queue is only restarted once the loading overlay is gone and startGameFlow has
        // filled it.
        if (adDisplayed) {
            tryRunNextTask();
        }
    }

    @Override
    public void onPause() {
        // Set before the bridge pauses, so a queued runNextTask that fires now finds paused and
        // parks the queue.
        paused = true;
        EgretBridge.getInstance().pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Only the root instance resets the shared bridge and bottom-tab observer.
        if (shouldRelease) {
            releaseServices();
        }
        unregisterFinishReceiver();
        getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        EventBusManager.getInstance().unregister(this);
        // Pending tasks and delayed callbacks are dropped so none run against a destroyed
        // activity.
        if (!taskQueue.isEmpty()) {
            taskQueue.clear();
        }
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        LoginStateHolder.getInstance().removeFlagObservers(this);
        shouldRelease = true;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed when handleBackPressed passes it to the game.
        if (keyCode == KeyEvent.KEYCODE_BACK && handleBackPressed()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InitGameFinishEvent event) {
        // One of the two conditions for finishing the load; tryFinishLoading checks the other.
        initFinished = true;
        logEvent(decode(new byte[]{}, new byte[]{}));
        tryFinishLoading();
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams layoutParams) {
        super.onWindowAttributesChanged(layoutParams);
        // While fullScreenCutout is false, FLAG_SECURE is added to each attributes change before
        // the cutout mode is applied.
        if (!fullScreenCutout && (layoutParams.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_SECURE;
        }
        applyCutoutMode(layoutParams);
    }

    private void applyCutoutMode(final WindowManager.LayoutParams layoutParams) {
        // Display cutout modes exist only from API 28.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        if (cutoutMode == layoutParams.layoutInDisplayCutoutMode) {
            return;
        }
        final Window window = getWindow();
        // Once the rotation is known, the window is laid out into short-edge cutouts;
        // setAttributes calls back into onWindowAttributesChanged, where the cached cutoutMode now
        // matches and ends the loop.
        if (currentOrientation >= 0) {
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            cutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(layoutParams);
        }
    }

    private void readDisplayOrientation() {
        // Posted from setupSystemUi so the activity has a window and display when the rotation is
        // read.
        currentOrientation = ScreenUtils2.getScreenRotation(activityRef.get());
    }

    private void hideSystemUi() {
        View decorView = getWindow().getDecorView();
        // Hides the status bar and lays content out behind it.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    private void setFullScreenCutout(final boolean fullScreen) {
        fullScreenCutout = fullScreen;
    }

    private void setupSystemUi() {
        gameContainer.post(this::readDisplayOrientation);
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(this::onSystemUiVisibilityChanged);
    }

    private void onSystemUiVisibilityChanged(final int visibility) {
        // A visibility of 0 means the bars were shown again; they are hidden after 1.5 seconds.
        if (visibility == 0) {
            hideSystemUiDelayed(1500);
        }
    }

    private void hideSystemUiDelayed(final long delay) {
        handler.postDelayed(this::hideSystemUi, delay);
    }

    private void animateProgress(final int from, final int to, final int duration) {
        // Only one animator runs at a time; a new range replaces the old one.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        progressAnimator = ValueAnimator.ofInt(from, to);
        progressAnimator.addUpdateListener(this::onAnimationUpdate);
        progressAnimator.setDuration(duration);
        // Started through the handler, so it runs on the handler's thread after the current call
        // returns.
        handler.post(this::startProgressAnimator);
    }

    private void onAnimationUpdate(final ValueAnimator animator) {
        setProgressValue((Integer) animator.getAnimatedValue());
    }

    private void startProgressAnimator() {
        progressAnimator.start();
    }

    /**
     * The bar only moves forward: a lower value is raised to the current one, and an equal value
     * returns at once.
     */
    private void setProgressValue(int value) {
        int currentValue = progressBar.getProgress();
        if (value != currentValue) {
            if (value <= currentValue) {
                value = currentValue;
            }
            progressBar.setProgress(value);
            if (progressArrow != null) {
                // The arrow moves 230 dp across 0 to 100, in integer pixels. Example: at 3 px per
                // dp the track is 690 px, so 40 to 55 moves it 15 * 690 / 100 = 103 px.
                progressArrow.setX(progressArrow.getX() + (value - currentValue) * QfqDensityUtil.dip2px(getApplicationContext(), 230) / 100);
            }
            statusText.setText(String.format(Locale.getDefault(), getResources().getString(R.string.egret_loading_str), value));
            // Reaching 100 stops the animator and checks whether loading can end.
            if (value == 100) {
                if (progressAnimator != null && progressAnimator.isRunning()) {
                    progressAnimator.cancel();
                }
                progressAnimator = null;
                checkLoadComplete();
            }
        }
    }

    /**
     * Shows the progress views, builds the game pager and, with the stat service active, starts
     * the bridge and the updater; otherwise it animates 0 to 100 in 500 ms, which leads to
     * checkLoadComplete.
     */
    public void showLoadingUi() {
        progressBar.setVisibility(View.VISIBLE);
        statusText.setVisibility(View.VISIBLE);
        if (progressArrow != null) {
            progressArrow.setVisibility(View.VISIBLE);
        }
        setupGameView();
        if (PubService.getStatService().isActive()) {
            EgretBridge.getInstance().init(activityRef.get());
            startLoading();
        } else {
            animateProgress(0, 100, 500);
        }
    }

    /**
     * Updater state 1 or 2 means a request is under way, so only the listener is attached; 0
     * starts a request first; any other state is a result code handled as if just reported.
     */
    public void startLoading() {
        int state = ResourceUpdater.getInstance().getState();
        switch (state) {
            case 1:
            case 2:
                ResourceUpdater.getInstance().setListener(this);
                break;
            case 0:
                logEvent(decode(new byte[]{}, new byte[]{}));
                ResourceUpdater.getInstance().startRequest();
                ResourceUpdater.getInstance().setListener(this);
                break;
            default:
                handleLoadCode(state);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Counts as granted unless either of two named permissions was refused; a grant result of
        // 0 is PERMISSION_GRANTED, and other permissions are ignored.
        if (requestCode == REQUEST_CODE_CALENDAR) {
            boolean granted = true;
            for (int i = 0; i < permissions.length; i++) {
                if ((decode(new byte[]{}, new byte[]{}).equals(permissions[i]) || decode(new byte[]{}, new byte[]{}).equals(permissions[i])) && grantResults[i] != 0) {
                    granted = false;
                    break;
                }
            }
            if (granted) {
                checkNotificationPermission(false);
            }
        }
    }

    /**
     * Shows a permission splash only while the bootstrap config says permissions are not ready.
     */
    public void requestInitPermission() {
        if (!SdkBootstrap.getInstance().getConfig().isPermissionReady()) {
            AdSdk.getSplashManager().showSplash(activityRef.get(), decode(new byte[]{}, new byte[]{}), this::onPermissionResult);
        }
    }

    private void onPermissionResult(final int permissionResult) {
        // A result of 1 queues the first-page launch to run next, once per activity.
        if (permissionResult == 1 && !firstPageShown) {
            insertTaskAtFront(this::showFirstPage);
        }
    }

    /**
     * Fills the task queue in this order: anti-addiction check, config request when logged in,
     * whatever initViews posts, the launch task, the consent check, custom tasks, then the
     * notification dialog.
     */
    public void startGameFlow() {
        requestInitPermission();
        addAntiAddictionTask();
        subscribeInitIfLogged();
        initViews();
        // Marks the tasks queued so far as the front group, so later enqueueTask calls go after
        // them but ahead of the launch and custom tasks.
        pendingTaskCount = taskQueue.size();
        Runnable launchTask = getLaunchTask();
        if (launchTask != null) {
            postTask(launchTask);
        }
        // The consent step is added only while a stored MMKV flag is still false.
        if (needsAgreement() && !MMKV.defaultMMKV().decodeBool(decode(new byte[]{}, new byte[]{}))) {
            postTask(this::subscribeConsentResult);
        }
        addCustomTasks();
        postTask(this::showNotificationDialog);
    }

    private void subscribeConsentResult() {
        PubService.getConfigService().requestAuth(this::onConsentResult);
    }

    private void onConsentResult(final JSONObject data) {
        // A missing response, or a missing flag which defaults to true, continues to the
        // notification check; the queue advances in either case.
        if (data == null || data.optBoolean(decode(new byte[]{}, new byte[]{}), true)) {
            checkNotificationPermission(true);
        }
        scheduleQueueCheck();
    }

    /**
     * Runs only with the stat service active and while a stored int is not 1. Without calendar
     * permission it requests it, and only when asked to; with permission it adds the reminders on
     * a background thread. The MMKV flag is written in both cases.
     */
    private void checkNotificationPermission(final boolean requestIfNeeded) {
        if (PubService.getStatService().isActive()) {
            if (QfqPreferencesUtil.getInt(getApplicationContext(), decode(new byte[]{}, new byte[]{}), 0) != 1) {
                if (!CalendarEvents.hasCalendarPermissions(this)) {
                    if (requestIfNeeded) {
                        QfqStatistics.create(decode(new byte[]{}, new byte[]{})).params(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{})).send();
                        requestPermissions(new String[]{}, REQUEST_CODE_CALENDAR);
                    }
                } else {
                    new Thread(this::scheduleNotifications).start();
                }
                MMKV.defaultMMKV().encode(decode(new byte[]{}, new byte[]{}), true);
            }
        }
    }

    /**
     * Adds one reminder per day for the next seven days at 20:30 plus 0 to 30 random minutes, each
     * lasting 59 minutes (3,540,000 ms). Example: run today, a random 12 gives 20:42 tomorrow;
     * hour and minute are reset before each add, so offsets do not pile up. Storing 1 afterwards
     * stops it repeating.
     */
    private void scheduleNotifications() {
        final String appName = getResources().getString(R.string.app_name);
        final String[] titles = {};
        final String[] descriptions = {};
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        final Random random = new Random();
        for (int i = 0; i < 7; i++) {
            final int randomMinutes = random.nextInt(31);
            calendar.set(Calendar.HOUR_OF_DAY, 20);
            calendar.set(Calendar.MINUTE, 30);
            calendar.add(Calendar.MINUTE, randomMinutes);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            final long startTime = calendar.getTimeInMillis();
            CalendarEvents.addEvent(this, String.format(Locale.getDefault(), titles[i], appName), String.format(Locale.getDefault(), descriptions[i], appName), startTime, startTime + 3540000L, appName);
        }
        QfqPreferencesUtil.putInt(getApplicationContext(), decode(new byte[]{}, new byte[]{}), 1);
    }

    @Override
    public void onBackPressed() {
        if (!handleBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * If the game page module exists but is not showing, back is left to the default handling;
     * otherwise, with the stat service active, back is sent to the game and consumed.
     */
    public boolean handleBackPressed() {
        if (hasGamePage() && !isGamePageShowing()) {
            return false;
        } else {
            if (PubService.getStatService().isActive()) {
                EgretBridge.getInstance().callExternal(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}), null);
                return true;
            }
            return false;
        }
    }

    private void onRetryResult(boolean success) {
        if (!success) {
            // A failed bridge start shows the error display with code -2.
            showLoadError(-2);
        }
        logEvent(String.format(decode(new byte[]{}, new byte[]{}), success ? decode(new byte[]{}, new byte[]{}) : decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Restarts the updater and removes the click listener, so each error display gives one manual
     * retry.
     */
    private void onErrorClicked(final String errorMsg, final View view) {
        logEvent(decode(new byte[]{}, new byte[]{}) + errorMsg);
        ResourceUpdater.getInstance().restart();
        progressContainer.setOnClickListener(null);
    }

    /**
     * The first-page launch happens at most once; the queue advances either way.
     */
    private void showFirstPage() {
        if (!firstPageShown) {
            firstPageShown = true;
            RiskActivity.launchType1Restart(activityRef.get());
        }
        scheduleQueueCheck();
    }

    /**
     * The first result after requestLogin only clears pendingLogin. Later results report to the
     * game: to a fixed handler when there is no callback or it equals a fixed name, through
     * another fixed channel for one named callback, or as JSON to the given callback. The observer
     * is then removed so further requests can start.
     */
    private void onLoginResult(final String callback, final Boolean flag) {
        if (pendingLogin) {
            pendingLogin = false;
        } else {
            if (flag) {
                ToastUtils2.showShort(getApplicationContext(), decode(new byte[]{}, new byte[]{}));
            }
            if (!TextUtils.isEmpty(callback) && !decode(new byte[]{}, new byte[]{}).equals(callback)) {
                if (decode(new byte[]{}, new byte[]{}).equals(callback)) {
                    EgretBridge.getInstance().sendToJs2(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}), null, flag != null && flag ? decode(new byte[]{}, new byte[]{}) : decode(new byte[]{}, new byte[]{}), "");
                } else {
                    JSONObject data = new JSONObject();
                    try {
                        data.put(decode(new byte[]{}, new byte[]{}), flag != null && flag ? decode(new byte[]{}, new byte[]{}) : decode(new byte[]{}, new byte[]{}));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    EgretBridge.getInstance().sendToJs2(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}), callback, null, data.toString());
                }
            } else {
                EgretBridge.getInstance().callExternal(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}), flag != null && flag ? decode(new byte[]{}, new byte[]{}) : decode(new byte[]{}, new byte[]{}));
            }
            LoginStateHolder.getInstance().removeFlagObservers(this);
            loginRequested = false;
        }
    }

    /**
     * Shows the notification permission dialog when needed and moves the queue on without waiting
     * for it.
     */
    private void showNotificationDialog() {
        NotificationPermissionDialog.showIfNeeded(activityRef.get());
        scheduleQueueCheck();
    }

    /**
     * With the feature flag on, a config value picks between loading an ad and showing one; both
     * completion callbacks advance the queue, as does the flag-off branch.
     */
    private void onInitResult(final JSONObject data) {
        if (data != null && data.optBoolean(decode(new byte[]{}, new byte[]{}))) {
            if (decode(new byte[]{}, new byte[]{}).equals(data.optString(decode(new byte[]{}, new byte[]{})))) {
                PubService.getAdService().loadAd(new AdConfig2(activityRef.get()).setUrl(decode(new byte[]{}, new byte[]{})).setSkipEnabled(false), this::onAdResult);
            } else {
                PubService.getAdService().showAd(new AdConfig2(activityRef.get()).setUrl(decode(new byte[]{}, new byte[]{})).setSkipEnabled(false), this::onAdClosed);
            }
        } else {
            scheduleQueueCheck();
        }
    }

    private void onAdResult(final boolean success, final String msg) {
        scheduleQueueCheck();
    }

    private void onAdClosed(final boolean shown) {
        scheduleQueueCheck();
    }

    private void subscribeInitResult() {
        PubService.getConfigService().requestConfig(this::onInitResult);
    }

    public void subscribeInitIfLogged() {
        if (isLoggedIn()) {
            postTask(this::subscribeInitResult);
        }
    }

    /**
     * Queued first in startGameFlow; its completion callback advances the queue.
     */
    public void addAntiAddictionTask() {
        postTask(this::checkAntiAddiction);
    }

    private void checkAntiAddiction() {
        AntiAddictionManager.getInstance().start(activityRef.get(), this::onAntiAddictionDone);
    }

    private void onAntiAddictionDone() {
        scheduleQueueCheck();
    }

    private void initAnalytics() {
        SdkBootstrap.getInstance().reportChannel(getApplicationContext());
    }

    private void handleLoadCode(final int code) {
        // Codes 512 to 767 mean the resources are ready: the bar goes to 99 and loading may
        // finish. Codes from 1024 are errors; 1027 also asks for storage-type permissions (the set
        // depends on API 33) before the error is shown. Other codes do nothing here.
        if (code >= 512 && code < 768) {
            animateProgress(progressBar.getProgress(), 99, 500);
            loadReady = true;
            tryFinishLoading();
        } else if (code >= 1024) {
            if (code == 1027) {
                String[] permissions;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions = new String[]{};
                } else {
                    permissions = new String[]{};
                }
                PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils2.showShort(getApplicationContext(), decode(new byte[]{}, new byte[]{}));
                    }
                }).rationale((activity, shouldRequest) -> shouldRequest.again(true)).request();
            }
            showLoadError(code);
        }
    }

    private void showLoadError(final int code) {
        // The error text joins the loading-error string with the code; clicking the overlay then
        // restarts the updater.
        String errorMsg = String.format(decode(new byte[]{}, new byte[]{}), getResources().getString(R.string.egret_loading_error), code);
        statusText.setText(errorMsg);
        if (progressContainer != null) {
            progressContainer.setOnClickListener(view -> onErrorClicked(errorMsg, view));
        }
        // Code 1027 retries itself once per activity by clicking the overlay, or by restarting the
        // updater when the overlay is gone; retryCount is not reset.
        if (code == 1027 && retryCount < 1) {
            retryCount++;
            logEvent(decode(new byte[]{}, new byte[]{}) + errorMsg);
            if (progressContainer != null) {
                progressContainer.performClick();
            } else {
                ResourceUpdater.getInstance().restart();
            }
        }
    }

    /**
     * Needs loadReady and the stat service. If the bridge is not initialised, either the game page
     * module gets the layout event, with gameContainer hidden, or the bridge starts inside
     * gameContainer. Once the game has reported init, the bar is animated to 100, which calls
     * checkLoadComplete.
     */
    private synchronized void tryFinishLoading() {
        if (loadReady && PubService.getStatService().isActive()) {
            if (!EgretBridge.getInstance().isInitialized()) {
                if (hasGamePage()) {
                    if (gameContainer.getVisibility() == View.VISIBLE) {
                        gameContainer.setVisibility(View.GONE);
                    }
                    EventBusManager.getInstance().post(new InitGameLayoutEvent());
                } else {
                    EgretBridge.getInstance().start(gameContainer, this::onRetryResult);
                }
            }
            if (initFinished) {
                synchronized (lock) {
                    final int currentProgress = progressBar.getProgress();
                    if (currentProgress != 100) {
                        animateProgress(currentProgress, 100, 500);
                    }
                }
            }
        }
    }

    /**
     * Called when the bar hits 100 and from onInitComplete. With the stat service active it waits
     * for both loadReady and initFinished; without it only the full bar counts. adDisplayed makes
     * the overlay removal and startGameFlow happen once.
     */
    public void checkLoadComplete() {
        if (resumed) {
            if (!loadReady || !initFinished) {
                if (PubService.getStatService().isActive()) {
                    return;
                }
            }
            if (progressBar.getProgress() >= 100 && !adDisplayed) {
                adDisplayed = true;
                if (progressContainer != null) {
                    progressContainer.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                            R.anim.egret_ad_view_fade_out));
                    progressContainer.setVisibility(View.GONE);
                    contentContainer.removeView(progressContainer);
                    progressContainer = null;
                }
                startGameFlow();
                if (PubService.getStatService().isActive()) {
                    logEvent(decode(new byte[]{}, new byte[]{}));
                } else {
                    logEvent(decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    public boolean isLoggedIn() {
        return PubService.getStatService().isActive();
    }

    /**
     * Logs 0, 99 and 100 only when they differ from the last value, and caps the bar at 99 so 100
     * is reached only through tryFinishLoading after the game has initialised.
     */
    @Override
    public void onProgressUpdate(final int progress) {
        if (progress == 0 || progress == 99 || progress == 100) {
            if (lastProgress != progress) {
                logEvent(String.format(decode(new byte[]{}, new byte[]{}), progress));
            }
        }
        lastProgress = progress;
        setProgressValue(progress >= 100 ? 99 : progress);
    }

    @Override
    public void onLoadProgress(final long progressSection) {
        logEvent(String.format(decode(new byte[]{}, new byte[]{}), progressSection));
        progressContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadError(final int code) {
        logEvent(String.format(decode(new byte[]{}, new byte[]{}), code));
        handleLoadCode(code);
    }

    @Override
    public void onSplashShown(final String placement, final String sceneId, final String requestId) {
        // Only the first splash-shown call reveals the content.
        if (splashDone) {
            return;
        }
        splashDone = true;
        showGameView();
    }

    @Override
    public void onInitComplete(final int code) {
        // Runs once: later calls return at once because resumed is already set.
        if (resumed) {
            return;
        }
        resumed = true;
        if (!splashDone) {
            showGameView();
        }
        // Reveals content if no splash was shown, reports the channel after 200 ms, re-checks
        // loading now that resumed is set, fills the permission screen items, applies the
        // secure-window check, and starts watching lifecycle and tab changes.
        handler.postDelayed(this::initAnalytics, 200);
        tryFinishLoading();
        checkLoadComplete();
        final List<TextCard> list = new ArrayList<>();
        list.add(createInfoItem(decode(new byte[]{}, new byte[]{}), ""));
        list.add(createInfoItem(decode(new byte[]{}, new byte[]{}), ""));
        list.add(createInfoItem(decode(new byte[]{}, new byte[]{}), ""));
        list.add(createInfoItem(decode(new byte[]{}, new byte[]{}), ""));
        PermissionActivity.setItems(list);
        final WindowManager.LayoutParams attrs = getWindow().getAttributes();
        AdFlagHelper.checkAndSetSecure(attrs, this::setFullScreenCutout);
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        BottomTabManager.getInstance().observer(this::handleTabChange);
    }

    private void handleTabChange(final String tabId) {
        // An empty tab id is ignored; any other id opens the matching page.
        if (!TextUtils.isEmpty(tabId)) {
            openPage(tabId);
        }
    }

    public void subscribeShareResult() {
        if (isLoggedIn()) {
            // Asks the config service only when logged in; a flagged response opens a fixed link
            // in the app or in the browser depending on a config value.
            PubService.getConfigService().requestConfig(this::handleShareResult);
        }
    }

    private void handleShareResult(final JSONObject data) {
        if (data != null && data.optBoolean(decode(new byte[]{}, new byte[]{}))) {
            if (decode(new byte[]{}, new byte[]{}).equals(data.optString(decode(new byte[]{}, new byte[]{})))) {
                PubService.getWebService().openInApp(activityRef.get(), decode(new byte[]{}, new byte[]{}));
            } else {
                PubService.getWebService().openInBrowser(activityRef.get(), decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public boolean isAuthenticated() {
        return PubService.getStatService().isActive();
    }

    public void checkSplashAd(Activity activity) {
        // Acts only for a splash activity launched with the none or default placement, and only
        // with the stat service active; a missing intent counts as an empty launch type.
        if (isAuthenticated() && activity != null) {
            String launchType;
            if (activity.getIntent() != null) {
                launchType = activity.getIntent().getStringExtra(decode(new byte[]{}, new byte[]{}));
            } else {
                launchType = "";
            }
            if ((SplashAdManager.PLACEMENT_NONE.equals(launchType) || SplashAdManager.PLACEMENT_DEFAULT.equals(launchType)) && activity instanceof BaseSplashActivity) {
                PubService.getConfigService().requestConfig(this::onSplashAdConfig);
            }
        }
    }

    private void onSplashAdConfig(final JSONObject data) {
        // With the flag on, a listener is added so the next init completion queues an ad load or
        // an ad show, chosen by the same config value that picks in-app or browser for the link
        // opened straight away. Both ad callbacks advance the queue.
        if (data != null && data.optBoolean(decode(new byte[]{}, new byte[]{}))) {
            final boolean isInternal = decode(new byte[]{}, new byte[]{}).equals(data.optString(decode(new byte[]{}, new byte[]{})));
            SplashAdManager.getInstance().addListener(new SplashAdListener() {
                private void onSplashAdClosed(final boolean shown) {
                    scheduleQueueCheck();
                }

                private void loadSplashAd() {
                    PubService.getAdService().loadAd(new AdConfig2(activityRef.get()).setUrl(decode(new byte[]{}, new byte[]{})).setSkipEnabled(false), (success, msg) -> onSplashAdResult(success, msg));
                }

                private void onSplashAdResult(final boolean success, final String msg) {
                    scheduleQueueCheck();
                }

                private void showSplashAd() {
                    PubService.getAdService().showAd(new AdConfig2(activityRef.get()).setUrl(decode(new byte[]{}, new byte[]{})).setSkipEnabled(false), shown -> onSplashAdClosed(shown));
                }

                @Override
                public void onInitComplete(final int code) {
                    if (isInternal) {
                        postTask(this::loadSplashAd);
                    } else {
                        postTask(this::showSplashAd);
                    }
                }

                @Override
                public void onSplashShown(final String placement, final String sceneId, final String requestId) {
                }
            });
            if (isInternal) {
                PubService.getWebService().openInApp(activityRef.get(), decode(new byte[]{}, new byte[]{}));
            } else {
                PubService.getWebService().openInBrowser(activityRef.get(), decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // Returns true when the activity is not on the splash white list.
    private boolean isSplashExcluded(final Activity activity) {
        // A missing white list makes every activity count as excluded.
        final Set<String> filterActivities = IQfqModule.splashWhiteList;
        return filterActivities == null || !filterActivities.contains(activity.getClass().getName());
    }

    @Override
    public int getChannelType() {
        // Returns 0 when the configured app key equals a fixed value, else 1.
        return decode(new byte[]{}, new byte[]{}).equals(EgretConfigure.getInstance().getAppKey()) ? 0 : 1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(JsResponseEvent event) {
        // Passes each JS response event's namespace, function and payload back to the game through
        // the bridge.
        EgretBridge.getInstance().callExternal(decode(new byte[]{}, new byte[]{}), event.nameSpace, event.funName, event.response);
    }

    /**
     * A clicked model forwards the click to the existing view of its type. Otherwise the old view
     * of that type is removed and a new one is added unless closeAdvert is set. Models with no
     * type are ignored.
     */
    public void updateAdvertView(AdvertViewModel model) {
        if (model != null && !TextUtils.isEmpty(model.adType)) {
            synchronized (lock) {
                final String adType = model.adType;
                if (model.clicked) {
                    if (adType.equals(decode(new byte[]{}, new byte[]{}))) {
                        BaseAdvertView view = feedAdvertView;
                        if (view != null) {
                            view.handleAdClick();
                        }
                    } else if (adType.equals(decode(new byte[]{}, new byte[]{}))) {
                        BaseAdvertView view = bannerAdvertView;
                        if (view != null) {
                            view.handleAdClick();
                        }
                    }
                } else {
                    RelativeLayout layout = findViewById(R.id.root);
                    if (adType.equals(decode(new byte[]{}, new byte[]{}))) {
                        if (feedAdvertView != null) {
                            layout.removeView(feedAdvertView);
                            feedAdvertView = null;
                        }
                        if (!model.closeAdvert) {
                            feedAdvertView = new FeedAdvertView(activityRef.get(), model);
                            layout.addView(feedAdvertView);
                        }
                    } else if (adType.equals(decode(new byte[]{}, new byte[]{}))) {
                        if (bannerAdvertView != null) {
                            layout.removeView(bannerAdvertView);
                            bannerAdvertView = null;
                        }
                        if (!model.closeAdvert) {
                            bannerAdvertView = new BannerAdvertView(activityRef.get(), model);
                            layout.addView(bannerAdvertView);
                        }
                    }
                }
            }
        }
    }

    /**
     * Switches the pager when it holds a module by that name, but returns true only if the page
     * changed; otherwise three fixed names map to links built on the base URL. Any other name
     * leaves the URL empty and returns false.
     */
    public boolean openPage(final String pageName) {
        if (gamePageView != null) {
            final int pagePosition = gamePageView.getModulePosition(pageName);
            if (pagePosition >= 0 && pagePosition < gamePageView.getPageSize()) {
                if (pagePosition != gamePageView.getCurPageIndex()) {
                    gamePageView.setCurPage(pagePosition);
                    return true;
                }
            }
        }
        LinkRequest request = new LinkRequest();
        if (decode(new byte[]{}, new byte[]{}).equals(pageName)) {
            request.setAction(decode(new byte[]{}, new byte[]{}))
                    .setUrl(AppContextHolder.getBaseUrl() + decode(new byte[]{}, new byte[]{}))
                    .setTitle(decode(new byte[]{}, new byte[]{}))
                    .setNewWindow(false);
        } else if (decode(new byte[]{}, new byte[]{}).equals(pageName)) {
            request.setAction(decode(new byte[]{}, new byte[]{}))
                    .setUrl(AppContextHolder.getBaseUrl() + decode(new byte[]{}, new byte[]{}))
                    .setTitle(decode(new byte[]{}, new byte[]{}))
                    .setNewWindow(false);
        } else if (decode(new byte[]{}, new byte[]{}).equals(pageName)) {
            request.setUrl(AppContextHolder.getBaseUrl() + decode(new byte[]{}, new byte[]{}))
                    .setTitle(decode(new byte[]{}, new byte[]{}))
                    .setNewWindow(false);
        }
        if (!TextUtils.isEmpty(request.getUrl())) {
            AdLauncher.openLinkRequest(this, request);
            return true;
        }
        return false;
    }

    public void requestLogin(final String callback) {
        // Ignored while a request is already pending or the login flag is already true.
        if (!loginRequested && !LoginStateHolder.getInstance().getFlag()) {
            loginRequested = true;
            pendingLogin = true;
            LoginStateHolder.getInstance().removeFlagObservers(this);
            // Any earlier observer is removed first, so only one login result handler is
            // registered.
            LoginStateHolder.getInstance().observeFlag(this, flag -> onLoginResult(callback, flag));
        }
    }

    /**
     * Resets the shared bridge and stops the bottom-tab observer; onDestroy calls it only for the
     * root instance.
     */
    public void releaseServices() {
        EgretBridge.getInstance().reset();
        BottomTabManager.getInstance().removeObserver();
    }

    /**
     * Subclasses may override this to return false, which skips the consent task in startGameFlow.
     */
    public boolean needsAgreement() {
        return true;
    }
}
