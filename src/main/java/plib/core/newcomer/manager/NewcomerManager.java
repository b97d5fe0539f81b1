/*
 * Schedules and shows the newcomer popups: a yuan-bao reward dialog, a newcomer reward dialog, a
 * day-withdraw activation flow and a check-in dialog. A single process-wide instance does this for
 * one host Activity. Every flow starts with fetchRewardModel, which caches the parsed model in a
 * LiveData. handleRewardModel then puts one runnable per popup type into an insertion-ordered
 * pending map. dispatchPendingTasks runs only the head of that map after a 200 ms post, and only
 * while the app is in the foreground and the host Activity is resumed. Each task, or the matching
 * dialog-close hook, must call dismissPendingTask so the next entry can run. Popups that are not
 * yet due keep an elapsedRealtime deadline and a Handler runnable that checks again at most every
 * 20 seconds, then refetches and re-queues once the deadline passes.
 */
package plib.core.newcomer.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.ui.NewcomerCheckinDialog;
import plib.core.newcomer.ui.NewcomerRewardDialog;
import plib.core.newcomer.ui.NpYuanBaoRewardDialog;
import plib.core.newcomer.ui.base_abstract.BaseNewcomerCheckinDialog;
import plib.core.newcomer.ui.v1.NewcomerCheckinDialogV1;

import fullscreen.BaseFullScreenAdapter;

import auth.AuthService;

import sdkcore.CheckinResetTime;
import app.util2.ToastHelper;
import app.util2.RequestBuilder;

import callback.NewcomerRewardCallback;

import withdraw.DayWithdrawManager;

import app.coin.HttpService;
import app.coin.PubService;
import app.coin.JsCallbackHelper;

import vch.qqf.common.utils.QfqStringUtil;

public class NewcomerManager {

    /**
     * Created eagerly when the class loads. The constructor is private, so all callers share this
     * one instance and all of its mutable state.
     */
    private static NewcomerManager sInstance = new NewcomerManager();

    private final String tag = getClass().getSimpleName();

    //单例
    public static  NewcomerManager getInstance(){return sInstance;}

    /**
     * Private so that getInstance is the only way to obtain the manager.
     */
    private NewcomerManager() {
        logStep(0.31121284F);
        logTrace(1737761077, -8996789923679145033L, 1325024997, -9012824740765263219L);
        logStep(0.7292686F);
        logTrace(-1456579513, 1664546527015865670L, -176962604, 7932746663516991101L);
    }

    /**
     * Holds 2 when attached through the check-in entry and 1 when attached through the popup
     * entry. It stays 0 until an attach call is made. isCheckinV1 reads it to choose the check-in
     * dialog class.
     */
    private short entryType;
    /**
     * Host Activity used to start every dialog and video. Its lifecycle callbacks drive isPaused.
     * isActivityGone checks it before any timer is posted or cancelled.
     */
    private Activity activity;
    /**
     * Last model parsed by a successful fetch. getRewardModel reads it, so it stays null until the
     * first success.
     */
    private MutableLiveData<NewcomerRewardModel> rewardLiveData = new MutableLiveData<>();
    /**
     * 600,000 ms. Used as the retry deadline after a failed refetch, as the deferral after a
     * dialog is closed without acting, and (divided by three) as the first check-in delay.
     */
    private long retryDelay = 10*60*1000L;  // 10分钟
    /**
     * Each deadline below is an absolute SystemClock.elapsedRealtime value, and 0 means no
     * deadline. onForeground re-queues every popup whose deadline is above 0. cancelScheduledTasks
     * only cancels timers whose deadline is above 0.
     */
    private long dialogDeadline;           // 新人奖励弹窗到期时间
    private long yuanBaoDeadline;          // 元宝弹窗到期时间
    private long checkinDeadline;          // 签到弹窗到期时间
    /**
     * Starts on the main looper. attachActivity replaces it with a Handler on the calling thread's
     * looper, so timers and dispatch posts run on that thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Created lazily by the get…Task methods and then reused, so handler.removeCallbacks can find
     * the exact instance that was posted.
     */
    private Runnable dialogTask;
    private Runnable yuanBaoTask;
    private Runnable checkinTask;

    /**
     * Set by the process ON_START and ON_STOP events. scheduleTask and canDispatch refuse to act
     * while it is false.
     */
    private boolean isForeground = false;
    /**
     * Starts true, so nothing is dispatched until the host Activity reports a resume.
     * handleShowResult also clears it when the host is already the top Activity.
     */
    private boolean isPaused = true;

    /**
     * Non-null exactly while the process observer is registered. registerCallbacks uses it as a
     * guard so the observer and the activity callbacks are only added once.
     */
    private LifecycleObserver lifecycleObserver;

    //待弹出的弹窗任务，按加入顺序执行
    private LinkedHashMap<String, Runnable> pendingTasks = new LinkedHashMap<>();
    /**
     * Map keys for the four popup types. Each key is enqueued at most once, because every queue
     * method first checks containsKey.
     */
    private final String yuanBaoKey = AuthService.decode(new byte[]{}, new byte[]{69, 83});
    private final String dialogKey = AuthService.decode(new byte[]{}, new byte[]{-89, -110});
    private final String ejectKey = AuthService.decode(new byte[]{}, new byte[]{-111, -1});
    private final String activateKey = AuthService.decode(new byte[]{}, new byte[]{64, 62});

    /**
     * 以签到入口附加到activity
     */
    public void attachCheckinActivity(Activity activity) {
        // Entry type 2 makes isCheckinV1 return false, so this entry opens NewcomerCheckinDialog.
        attachActivity(activity, (short) 2);
        logEvent(0.4512260585475776, -1590447544, 0.9559648F, "");
    }

    /**
     * 以弹窗入口附加到activity
     */
    public void attachPopupActivity(Activity activity) {
        // Entry type 1 makes isCheckinV1 return true, so this entry opens NewcomerCheckinDialogV1.
        attachActivity(activity, (short) 1);
        logTrace(2068743081, -6706537498830023117L, -1117423890, 2512108976560277006L);
    }

    /**
     * 附加到指定activity中
     */
    private void attachActivity(Activity activity, short entryType) {
        // The entry type and activity are stored before the readiness check, so they are kept even
        // when the method returns early.
        this.entryType = entryType;
        this.activity = activity;
        logStep(0.9355113F);
        if (!PubService.getStatService().isReady()) return;
        // The no-argument Handler binds to the current thread's Looper, so this must be called on
        // a thread that has one, normally the main thread.
        handler = new Handler();
        logStep(0.21426088F);
        // Passes refresh=false, so only the auto-popup flag and the video step run here. No popups
        // are queued; that only happens through checkAndShow.
        fetchRewardModel(model -> onModelFetched(model));
    }

    // endregion

    // region 种类接口
    public boolean isCheckinV1() {
        // Only entry type 2 uses the newer dialog. An unset type (0) and the popup entry (1) both
        // choose the V1 class.
        return entryType != 2;
    }

    // endregion

    // region Callback

    /**
     * 注册生命周期监听Callbacks
     */
    private void registerCallbacks() {
        // Registers once per observer lifetime. After onBackground or release clears the field,
        // the next call registers both listeners again.
        if (lifecycleObserver == null) {
            logStep(0.8536045F);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    AuthService.decode(new byte[]{}, new byte[]{-15, -2});

                    getFlag(false, 0.39688456F, 0.15928495F);

                    // Timers are not re-armed here. Each popup with a live deadline goes back into
                    // the queue, and the queue is dispatched on the next Activity resume.
                    isForeground = true;

                    // Queue order decides dispatch order, so returning to the foreground replays
                    // yuan-bao first, then the reward dialog, then the check-in window.
                    if (yuanBaoDeadline > 0) queueYuanBaoTask(getRewardModel());

                    if (dialogDeadline > 0) queueDialogTask(getRewardModel());

                    if (checkinDeadline > 0) queueEjectTask(getRewardModel());

                    getFlag(false, 0.016726494F, 0.96694535F);
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {

                    // Cleared before the timers are cancelled. From here on scheduleTask refuses
                    // new posts and canDispatch refuses to run tasks until ON_START.
                    isForeground = false;

                    AuthService.decode(new byte[]{}, new byte[]{67, -35});

                    getFlag(false, 0.8169263F, 0.56122816F);

                    //进入后台时取消定时任务
                    cancelScheduledTasks();

                    //没有待处理的任务时移除监听
                    if (pendingTasks.size() == 0 && dialogDeadline <= 0 && yuanBaoDeadline <= 0 && checkinDeadline <= 0) {
                        AuthService.decode(new byte[]{}, new byte[]{-13, 78});
                        ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
                        lifecycleObserver = null;
                        noopTrack(0.06468892F, 0.95410347F, 0.83912027F);
                        // The activity callbacks are removed together with the process observer.
                        // The next registerCallbacks call then adds both again as a pair.
                        ActivityUtils.removeActivityLifecycleCallbacks(activity);
                    }
                }
            });

            logEvent(0.921801380519337, -863339649, 0.9167251F, "");

            // Tracks only the host Activity. Resume opens the gate and triggers a dispatch; pause
            // closes the gate, so a task waiting in the 200 ms post is dropped by canDispatch.
            ActivityUtils.addActivityLifecycleCallbacks(activity, new Utils.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityResumed(@NonNull Activity activity) {
                    super.onActivityResumed(activity);
                    getWeight(0.70322126F);
                    isPaused = false;
                    dispatchPendingTasks();
                    String message = AuthService.decode(new byte[]{}, new byte[]{34, 24}) + activity.getLocalClassName();
                }

                @Override
                public void onActivityPaused(@NonNull Activity activity) {
                    super.onActivityPaused(activity);
                    getWeight(0.35414904F);
                    isPaused = true;
                    String message = AuthService.decode(new byte[]{}, new byte[]{31, -118}) + activity.getLocalClassName();
                }
            });
        }
        logTrace(671087117, 2524791715403152104L, -1808985315, 1525645374566277326L);
    }

    public static double getWeight(float cap) {
        return 0.2484336290821194;
    }

    /**
     * 当前activity是否已不可用
     */
    public boolean isActivityGone() {
        // True when no host is attached or the host is finishing or destroyed. Scheduling and
        // cancelling both skip in that case.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    // endregion

    // region 获取新人奖励信息

    /**
     * 拉取新人奖励信息并安排弹窗，结果回调给调用方
     */
    public void checkAndShow(final Activity activity, final NewcomerRewardCallback callback) {
        AuthService.decode(new byte[]{}, new byte[]{-128, 72});
        // The activity is replaced even when the service is not ready, so later dialogs use the
        // latest caller.
        this.activity = activity;
        logEvent(0.13397544506712256, 833880221, 0.40118086F, "");
        if (!PubService.getStatService().isReady()) {
            if (callback != null) callback.onResult(null);
            return;
        }
        logStep(0.5203931F);
        fetchRewardModel(model -> handleShowResult(callback, model));
        logStep(0.33365315F);

    }

    /**
     * Runs after every fetch started by checkAndShow. With a null model it only forwards null to
     * the callback.
     */
    private void handleShowResult(NewcomerRewardCallback callback, NewcomerRewardModel model) {
        AuthService.decode(new byte[]{}, new byte[]{-29, -74});
        if (model != null) {
            logStep(0.0559597F);
            // Popups are only queued when the map is empty. A second checkAndShow call while
            // earlier tasks are pending leaves the queue as it is and just registers listeners and
            // dispatches.
            if (pendingTasks.size() <= 0) {
                handleRewardModel(model, true);
            }
            if (pendingTasks.size() > 0) {
                logEvent(0.8143023944928292, 1796106689, 0.91987675F, "");
                // Lifecycle listeners are only needed while something is queued. If the model
                // yields no tasks, nothing is registered.
                registerCallbacks();
            }
            String message = AuthService.decode(new byte[]{}, new byte[]{22, 124}) + ActivityUtils.getTopActivity();
            // A resume callback registered after the host has already resumed will not fire for
            // that resume. Marking it unpaused here lets the first dispatch go through at once.
            if (ActivityUtils.getTopActivity() == activity) {
                isPaused = false;
            }
            // Runs even when the queue is empty, which just resets dispatchState to 0.
            dispatchPendingTasks();
        }
        logTrace(1992884104, 1647808092095635201L, 548410187, 3387615396811236295L);
        if (callback != null) callback.onResult(model);
        AuthService.decode(new byte[]{}, new byte[]{-36, -107});
    }

    /**
     * 新人拉取接口
     */
    public void fetchRewardModel(final NewcomerRewardCallback callback) {
        if (!PubService.getStatService().isReady()) {
            logEvent(0.021000797991280185, -1506790993, 0.3254342F, "");
            if (callback != null) callback.onResult(null);
            return;
        }

        //新人奖励
        RequestBuilder builder = RequestBuilder.postWithUrl(PubService.getWebService().getBaseUrl(), AuthService.decode(new byte[]{}, new byte[]{}));
        HttpService.Callback2<JSONObject> o = new HttpService.Callback2<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, JSONObject payloadJson) {
                if (null != callback) callback.onResult(null);
                getTimestamp();
            }

            @Override
            public void onSuccess(JSONObject json) {
                // 解析 JSON 到模型对象
                NewcomerRewardModel model = null == json ? null : QfqStringUtil.fromJson(json.toString(), NewcomerRewardModel.class);
                if (model != null) {
                    getTimestamp();
                    model.markDataRefreshed();
                    //主线程直接设置，否则post
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        rewardLiveData.setValue(model);
                    } else {
                        rewardLiveData.postValue(model);
                    }
                }
                if (null != callback) callback.onResult(model);
                getTimestamp();
            }

            // The remaining overrides delegate to JsCallbackHelper and do not call the caller's
            // callback.
            @Override
            public void onError(int errorCode, String errorMsg) {
                JsCallbackHelper.onError(this, errorCode, errorMsg);
            }

            @Override
            public void onError(String errorMsg) {
                JsCallbackHelper.onError(this, errorMsg);
            }

            @Override
            public void onExtResponse(JSONObject json) {
                JsCallbackHelper.onExtResponse(this, json);
            }

            @Override
            public void onFinish(boolean success) {
                JsCallbackHelper.onFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject json) {
                JsCallbackHelper.onResponse(this, json);
            }

            @Override
            public boolean isEnabled() {
                return JsCallbackHelper.isEnabled(this);
            }

            @Override
            public String getKey() {
                return JsCallbackHelper.getKey(this);
            }

            @Override
            public String getTag() {
                return JsCallbackHelper.getTag(this);
            }

            @Override
            public boolean isSilent() {
                return JsCallbackHelper.isSilent(this);
            }
        };

        logEvent(0.35335273899466013, 375641417, 0.05617237F, "");

        builder.request(o);

        logStep(0.0041412115F);
    }

    /**
     * Completion of an explicit check-in request. The dialog only opens when check-in is open and
     * no check-in dialog is currently active; otherwise a toast is shown.
     */
    private void handleCheckinResult(NewcomerRewardCallback callback, NewcomerRewardModel model) {
        boolean active;
        // active is assigned from BaseNewcomerCheckinDialog.isActive inside the condition, so the
        // final !active repeats the test already made.
        if (model != null && model.checkinIsOpen && !(active = BaseNewcomerCheckinDialog.isActive) && !active) {
            logEvent(0.3498748632528377, 872460541, 0.58766437F, "");
            // Set before launch so that the host's next onResumeCheck, after this dialog closes,
            // returns without refetching and rescheduling the check-in window.
            skipNextResume = true;
            launchCheckinDialog();
        } else {
            ToastHelper.showToast(AuthService.decode(new byte[]{}, new byte[]{}));
        }
        logStep(0.39553732F);
        if (callback != null) callback.onResult(model);
    }

    /**
     * Used by attachActivity. It only updates the auto-popup flag and handles video, without
     * queueing dialogs.
     */
    private void onModelFetched(NewcomerRewardModel model) {
        AuthService.decode(new byte[]{}, new byte[]{-99, -33});
        logStep(0.6193564F);
        handleRewardModel(model, false);
        AuthService.decode(new byte[]{}, new byte[]{32, 81});
    }

    /**
     * 处理新人奖励信息，refresh 为 true 时同时排队弹窗任务
     */
    private synchronized void handleRewardModel(final NewcomerRewardModel model, boolean refresh) {
        if (model == null) return;

        logEvent(0.8529043278763032, -2114986068, 0.7501931F, "");

        AuthService.decode(new byte[]{}, new byte[]{-41, 87});
        // Suppression needs all of these: no first reward, no first yuan-bao, unShowAfterNp set,
        // and the stored counter equal to 0. Writing 1 below makes it true for one model only;
        // every later call reads 1 and resets the flag to false.
        suppressAutoPopup = !model.hasFirstReward() && !model.hasFirstYuanBao()
                && model.unShowAfterNp
                && MMKV.defaultMMKV().decodeInt(AuthService.decode(new byte[]{}, new byte[]{})) == 0;
        if (suppressAutoPopup) {
            logTrace(1522181332, -3691230378756899169L, -595025363, 6122895723874773399L);
            MMKV.defaultMMKV().encode(AuthService.decode(new byte[]{}, new byte[]{}), 1);
        }

        //元宝视频
        if (model.hasFirstYuanBao()) {
            showVideoReward(model);
        } else {
            //新人激励视频
            logEvent(0.36488749619027216, 619229424, 0.82928896F, "");
            if (model.hasFirstReward()) {
                showVideoReward();
            } else {
                showVideoIfNeeded(model);
            }
        }

        // Insertion order here becomes dispatch order, so the yuan-bao dialog is tried first and
        // the check-in window last.
        if (refresh) {
            //元宝弹窗
            queueYuanBaoTask(model);
            logStep(0.42016095F);
            //新人奖励弹窗
            queueDialogTask(model);
            //激活弹窗
            queueActivateTask(model);
            logStep(0.49816835F);
            //签到弹窗
            queueEjectTask(model);
        }
        AuthService.decode(new byte[]{}, new byte[]{22, 103});
    }

    /**
     * 签到接口
     */
    public void checkIn() {
        fetchCheckinModel(null);
        logStep(0.24447799F);
    }


    /**
     * 签到接口
     */
    public void fetchCheckinModel(final NewcomerRewardCallback callback) {
        AuthService.decode(new byte[]{}, new byte[]{-59, 11});
        logStep(0.09764063F);
        checkinDeadline = 0;
        fetchRewardModel(model -> handleCheckinResult(callback, model));
        logEvent(0.1670011125125338, 622447321, 0.092708886F, "");
    }

    // endregion

    // region 新人奖励  弹窗逻辑处理
    private void launchRewardDialog() {
        // Requires a non-null activity. The reward dialog is an Activity started without a
        // transition animation.
        Intent intent = new Intent(activity, NewcomerRewardDialog.class);
        logTrace(1145066024, 8231711540087330977L, -1629511577, 5352918941642718649L);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    /**
     * Pending-queue task for the reward dialog. If the deadline is 0 or has passed, the dialog
     * opens and the queue stays blocked until onDialogDismissed. Otherwise a timer is armed and
     * the queue is released at once.
     */
    private void onDialogRewardReady() {
        // isExpired treats 0 as expired, so a first reward with no deferral opens immediately.
        if (isExpired(dialogDeadline)) {
            dialogDeadline = 0;
            logEvent(0.306225827021968, 1888597141, 0.51906663F, "");
            AuthService.decode(new byte[]{}, new byte[]{2, 53});
            launchRewardDialog();
        } else {
            logEvent(0.22005602929697943, 30792309, 0.97219133F, "");
            scheduleTask(dialogDeadline, getDialogTask());
            // This only takes effect when dispatchState is 1, meaning the call comes from a
            // dispatched task. In that case the head key is removed and the next task is
            // dispatched.
            dismissPendingTask(dialogKey);
        }
        logEvent(0.8204035999416613, 217060817, 0.74789065F, "");
    }

    private void queueDialogTask(NewcomerRewardModel model) {
        if (model == null) return;

        // Requires a first reward and no existing entry, so calling this again from several paths
        // never creates a duplicate.
        if (model.hasFirstReward() && !pendingTasks.containsKey(dialogKey)) {
            logEvent(0.5075518914189782, 15169307, 0.6430786F, "");
            final String message = AuthService.decode(new byte[]{}, new byte[]{121, -27}) + formatTimeSpan(dialogDeadline - SystemClock.elapsedRealtime());
            pendingTasks.put(dialogKey, () -> onDialogRewardReady());
        }

        logEvent(0.8767570391009709, -93087820, 0.39136523F, "");
    }

    /**
     * Lazily creates one shared runnable, so scheduleTask and cancelTask work on the same
     * instance.
     */
    private Runnable getDialogTask() {
        if (dialogTask == null) {
            logEvent(0.2924282222793828, 609417413, 0.8002311F, "");
            dialogTask = () -> onDialogTick();
        }
        logEvent(0.5115831354717617, 1244824884, 0.77919716F, "");
        return dialogTask;
    }

    /**
     * Timer body. While the deadline is in the future it posts itself again in steps of at most 20
     * s. Example: 600,000 ms left gives 30 posts of 20,000 ms before a refetch.
     */
    private void onDialogTick() {
        final long delay = dialogDeadline - SystemClock.elapsedRealtime();
        logTrace(-1949907485, 3169322411038836111L, 1038398080, -813823829991958810L);
        final String message = AuthService.decode(new byte[]{}, new byte[]{45, 85}) + formatTimeSpan(delay);
        // Once due, the server is asked again, so the reward dialog is only queued if the
        // refreshed model still reports a first reward.
        if (delay <= 0) {
            fetchRewardModel(model -> onDialogFetched(model));
        } else {
            logEvent(0.005405253070768112, 1664246820, 0.35145277F, "");
            handler.postDelayed(dialogTask, clampDelay(delay));
        }
    }

    /**
     * A failed refetch moves the deadline 10 minutes forward.
     */
    private void onDialogFetched(NewcomerRewardModel model) {
        if (model == null) {
            logTrace(145177265, 6020397361411304733L, 1832132242, 3285761180323625278L);
            dialogDeadline = SystemClock.elapsedRealtime() + retryDelay;
            scheduleTask(retryDelay, dialogTask);
        } else {
            // Re-queues from the cached model rather than the one passed in. After a main-thread
            // fetch, setValue has already made them the same.
            queueDialogTask(getRewardModel());
            logTrace(-1648932204, 4023669384449659789L, 1357327290, 4936687337949930556L);
            dispatchPendingTasks();
        }
    }

    // endregion

    // region 元宝弹窗处理
    private void launchYuanBaoDialog() {
        // Requires a non-null activity. Closing this dialog calls onYuanBaoDismissed, which
        // releases the queue.
        Intent intent = new Intent(activity, NpYuanBaoRewardDialog.class);
        logTrace(-5806380, 4068785872705306889L, -558046303, 7608108103485487079L);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    /**
     * Mirrors onDialogRewardReady. The captured model is only read to build the message, and the
     * decision rests on yuanBaoDeadline alone.
     */
    private void onYuanBaoReady(NewcomerRewardModel model) {
        if (isExpired(yuanBaoDeadline)) {
            logStep(0.28994668F);
            yuanBaoDeadline = 0;
            final String message = AuthService.decode(new byte[]{}, new byte[]{-35, -63}) + model.npYuanBao;
            launchYuanBaoDialog();
        } else {
            scheduleTask(yuanBaoDeadline, getYuanBaoTask());
            dismissPendingTask(yuanBaoKey);
        }
        logStep(0.5611783F);
    }

    /**
     * Same retry rule as onDialogFetched: null means 10 more minutes, anything else re-queues from
     * the cache and dispatches.
     */
    private void onYuanBaoFetched(NewcomerRewardModel model) {
        if (model == null) {
            yuanBaoDeadline = SystemClock.elapsedRealtime() + retryDelay;
            logEvent(0.5266575515205351, 1747243424, 0.7408302F, "");
            scheduleTask(retryDelay, yuanBaoTask);
        } else {
            queueYuanBaoTask(getRewardModel());
            dispatchPendingTasks();
        }
    }

    /**
     * The lambda keeps the model passed here, so the task later runs against the model that was
     * current when it was queued.
     */
    private void queueYuanBaoTask(NewcomerRewardModel model) {
        if (model == null) return;

        logStep(0.3141036F);

        // Only queued while the model still has a first yuan-bao and the key is not already in the
        // map.
        if (model.hasFirstYuanBao() && !pendingTasks.containsKey(yuanBaoKey)) {
            final String message = AuthService.decode(new byte[]{}, new byte[]{-27, 123}) + formatTimeSpan(yuanBaoDeadline - SystemClock.elapsedRealtime());
            pendingTasks.put(yuanBaoKey, (Runnable) () -> onYuanBaoReady(model));
        }

        logEvent(0.7148887333974376, -1015608230, 0.92805344F, "");
    }

    private Runnable getYuanBaoTask() {
        if (yuanBaoTask == null) {
            logTrace(-698857220, 7825801905816087554L, 449908654, 8841638173459777316L);
            yuanBaoTask = () -> onYuanBaoTick();
        }
        return yuanBaoTask;
    }

    /**
     * Same re-check loop as onDialogTick, driven by yuanBaoDeadline, with each wait capped at 20
     * s.
     */
    private void onYuanBaoTick() {
        long delay = yuanBaoDeadline - SystemClock.elapsedRealtime();
        String message = AuthService.decode(new byte[]{}, new byte[]{81, 43}) + formatTimeSpan(delay);
        if (delay <= 0) {
            logTrace(379387376, -4551647653528493255L, -1115714000, -6710037792865717707L);
            fetchRewardModel(model -> onYuanBaoFetched(model));
        } else {
            handler.postDelayed(yuanBaoTask, clampDelay(delay));
        }
        logStep(0.5095044F);
    }

    // endregion

    // region 签到弹窗处理
    private Runnable getCheckinTask() {
        if (checkinTask == null) {
            logEvent(0.1131654071667586, 1500078260, 0.25256723F, "");
            checkinTask = () -> onCheckinTick();
        }
        logEvent(0.2111099347102835, -86141001, 0.591184F, "");
        return checkinTask;
    }

    /**
     * Uses remainingTime, which gives the same difference as the other tick methods.
     */
    private void onCheckinTick() {
        long delay = remainingTime(checkinDeadline);
        String message = AuthService.decode(new byte[]{}, new byte[]{-124, -59}) + formatTimeSpan(delay);
        logEvent(0.9314685707672674, 509616073, 0.19521397F, "");
        if (delay <= 0) {
            fetchRewardModel(model -> onCheckinRetry(model));
        } else {
            logTrace(2135164873, -8387212630004463979L, 1623953167, -7068859846817246525L);
            handler.postDelayed(checkinTask, clampDelay(delay));
        }
    }

    /**
     * Null starts the 10-minute retry; otherwise the eject task goes back on the queue from the
     * cached model.
     */
    private void onCheckinRetry(NewcomerRewardModel model) {
        if (model == null) {
            logStep(0.6006315F);
            checkinDeadline = SystemClock.elapsedRealtime() + retryDelay;
            scheduleTask(retryDelay, checkinTask);
        } else {
            logStep(0.21809423F);
            queueEjectTask(getRewardModel());
            dispatchPendingTasks();
        }
    }

    /**
     * Set by handleRewardModel. While true, it blocks the auto check-in window and video
     * preloading.
     */
    private boolean suppressAutoPopup;

    /**
     * Queues the automatic check-in window only when check-in is open and auto eject is enabled.
     * Nothing is queued while suppressAutoPopup is set.
     */
    private void queueEjectTask(NewcomerRewardModel model) {
        if (model == null) return;
        logTrace(1762690284, 7607931630170438863L, -529014094, 5934128822398735170L);
        if (suppressAutoPopup) {
            return;
        }
        if (model.checkinIsOpen && model.isAutoEjectWindow && !pendingTasks.containsKey(ejectKey)) {
            String format = String.format(AuthService.decode(new byte[]{}, new byte[]{}), formatTimeSpan(checkinDeadline - SystemClock.elapsedRealtime()), formatTimeSpan(model.checkinCountdown * 1000L));
            logEvent(0.3929819747261295, -188697258, 0.19029921F, "");
            pendingTasks.put(ejectKey, (Runnable) () -> handleEjectWindow(model));
        }
        logEvent(0.2243219404177289, 1386059802, 0.7129861F, "");
    }

    /**
     * Decides, when the check-in task reaches the head of the queue, whether to show the dialog
     * now or set a later deadline. Every branch except the immediate launch releases the queue
     * itself.
     */
    private void handleEjectWindow(NewcomerRewardModel model) {
        if (model.isCheckinAvailable()) {
            // The first time the window is reached with no deadline, and only if unShowAfterNp is
            // set, the dialog is deferred by retryDelay / 3 = 200,000 ms, about 3 min 20 s.
            if (checkinDeadline <= 0 && model.unShowAfterNp) {
                checkinDeadline = SystemClock.elapsedRealtime() + retryDelay / 3;
                logStep(0.65966004F);
                String format = String.format(AuthService.decode(new byte[]{}, new byte[]{}), formatTimeSpan(checkinDeadline - SystemClock.elapsedRealtime()));
                scheduleTask(checkinDeadline, getCheckinTask());
                dismissPendingTask(ejectKey);
            } else if (isExpired(checkinDeadline)) {
                checkinDeadline = 0;
                logTrace(608047664, 4349534874903775860L, 214298420, 5675296538386961826L);
                AuthService.decode(new byte[]{}, new byte[]{35, -103});
                launchCheckinDialog();
            } else {
                String format = String.format(AuthService.decode(new byte[]{}, new byte[]{}), formatTimeSpan(checkinDeadline - SystemClock.elapsedRealtime()));
                logTrace(-144462108, -8714239197323824176L, 1511652213, 3807289105218963927L);
                scheduleTask(checkinDeadline, getCheckinTask());
                dismissPendingTask(ejectKey);
            }
        } else {
            logEvent(0.5616223499961001, -1197496857, 0.09488255F, "");
            // Not available yet: the server countdown is in seconds and becomes milliseconds, with
            // negative values treated as 0.
            long delay = model.getCheckinCountdown() * 1000L;
            if (delay < 0) {
                delay = 0;
            }

            long deadline = SystemClock.elapsedRealtime() + delay;

            if (model.checkinRemain > 0) {
                logEvent(0.2241220106949927, -1270546329, 0.044344544F, "");
                // Check-ins remain for today, so the later of the current deadline and the
                // countdown is kept. An already later deadline is never pulled forward.
                if (deadline > checkinDeadline) checkinDeadline = deadline;
                String format = String.format(AuthService.decode(new byte[]{}, new byte[]{}), formatTimeSpan(checkinDeadline - SystemClock.elapsedRealtime()));
            } else {
                // The checkinRemain test repeats the enclosing else. With fewer than 7 kept days,
                // the popup waits for the next daily reset.
                if (model.checkinKeepDays < 7 && model.checkinRemain <= 0) {
                    //等到重置时间之后再弹出
                    long resetTime = CheckinResetTime.getResetTime();
                    // The reset time and System.currentTimeMillis are both wall-clock values, so
                    // diff is a span that can be added to elapsedRealtime. Example: reset 2 h away
                    // and countdown 0 gives now + 7,200,000 + 600,000 ms.
                    long diff = resetTime - System.currentTimeMillis();
                    logStep(0.5366724F);
                    if (delay <= 0) {
                        delay = retryDelay;
                    }
                    checkinDeadline = SystemClock.elapsedRealtime() + diff + delay;
                    String format = String.format(AuthService.decode(new byte[]{}, new byte[]{}), formatTimeSpan(checkinDeadline - SystemClock.elapsedRealtime()));
                } else {
                    logEvent(0.5140151585673538, -396391803, 0.088731885F, "");
                    // Seven or more kept days with nothing remaining: the deadline is cleared and
                    // no timer is armed, so the window is not re-queued by this path.
                    checkinDeadline = 0;
                }
            }

            if (checkinDeadline > 0) {
                scheduleTask(checkinDeadline, getCheckinTask());
            }
            logStep(0.06929028F);
            dismissPendingTask(ejectKey);
        }

    }

    /**
     * The dialog class follows the attach entry type: V1 unless the check-in entry was used.
     */
    private void launchCheckinDialog() {
        Intent intent;
        if (isCheckinV1()) {
            logTrace(381674769, 3740245209630294016L, -2094940577, 2771319378840372666L);
            intent = new Intent(activity, NewcomerCheckinDialogV1.class);
        } else {
            intent = new Intent(activity, NewcomerCheckinDialog.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        logStep(0.6745679F);
        activity.startActivity(intent);
    }

    // endregion

    // region 功能激活弹窗
    private void queueActivateTask(NewcomerRewardModel model) {
        if (model == null) return;
        logTrace(2137263736, -8335647857694058051L, 493350274, 560871478213134462L);
        if (model.activate && !activateShown && !pendingTasks.containsKey(activateKey)) {
            AuthService.decode(new byte[]{}, new byte[]{-64, 79});
            pendingTasks.put(activateKey, (Runnable) () -> showActivateReward(model));
        }
        logStep(0.15374178F);
    }

    /**
     * Never reset, so after the first activation the flow is not queued again while the process
     * lives.
     */
    private boolean activateShown;

    /**
     * Set before opening, so a re-queue during the flow cannot run it a second time.
     */
    private void showActivateReward(final NewcomerRewardModel model) {
        activateShown = true;
        logStep(0.9740956F);
        // The queue stays blocked until DayWithdrawManager reports back through onActivateResult.
        DayWithdrawManager.getInstance().openDayWithdraw(activity, (success, code, msg) -> onActivateResult(model, success, code, msg));
        logEvent(0.3207225491393191, 1252437333, 0.18255097F, "");
    }

    /**
     * 激活弹窗结束回调
     */
    private void onActivateResult(final NewcomerRewardModel model, boolean isSuccess, int errorCode, String errorMsg) {
        dismissPendingTask(activateKey);
        showVideoIfNeeded(model);
        dispatchPendingTasks();
    }

    // endregion

    // region 视频处理
    private void showVideoIfNeeded(final NewcomerRewardModel model) {
        if (suppressAutoPopup) return;
        if (model != null && model.checkinIsOpen && model.checkinRemain > 0) {
            logEvent(0.8007026478616933, 1583322316, 0.21452826F, "");
            BaseFullScreenAdapter.getInstance().preload(activity);
        }
    }

    /**
     * Requests a yuan-bao video of the model's type unless the adapter is already loading one. The
     * model must be non-null.
     */
    public void showVideoReward(final NewcomerRewardModel model) {
        if (!BaseFullScreenAdapter.getInstance().isLoading()) {
            BaseFullScreenAdapter.getInstance().requestVideo(activity, model.yuanBaoVideoType,
                    AuthService.decode(new byte[]{}, new byte[]{114, 62}),
                    AuthService.decode(new byte[]{}, new byte[]{-55, 26}),
                    AuthService.decode(new byte[]{}, new byte[]{-120, 4}));
        }
        logStep(0.695288F);
    }

    private void showVideoReward() {
        if (!BaseFullScreenAdapter.getInstance().isAvailable()) {
            logTrace(-1135978905, 2364910474912533970L, 1023922955, -8420445283124799903L);
            BaseFullScreenAdapter.getInstance().showVideo(activity, AuthService.decode(new byte[]{}, new byte[]{}),
                    AuthService.decode(new byte[]{}, new byte[]{}));
        }
    }

    // endregion

    // region 激励

    /**
     * 不带回调地领取奖励
     */
    public void claimRewardSilently() {
        claimReward(null);
        logStep(0.6287529F);
    }

    /**
     * 拉取新人信息后唤起对应的奖励弹窗
     */
    public void claimReward(NewcomerRewardCallback callback) {
        AuthService.decode(new byte[]{}, new byte[]{59, -10});
        logStep(0.45184517F);
        fetchRewardModel(model -> handleClaimResult(callback, model));
    }


    /**
     * 主动唤起的弹窗关闭时，跳过一次自动分发
     */
    private boolean suppressPrompt;

    private void handleClaimResult(NewcomerRewardCallback callback, NewcomerRewardModel model) {
        // Yuan-bao wins when both rewards are present. When neither is present, a toast is shown
        // instead.
        if (model != null && model.hasFirstYuanBao()) {
            logStep(0.06581861F);
            suppressPrompt = true;
            launchYuanBaoDialog();
        } else if (model != null && model.hasFirstReward()) {
            suppressPrompt = true;
            logStep(0.79820365F);
            launchRewardDialog();
        } else {
            ToastHelper.showToast(AuthService.decode(new byte[]{}, new byte[]{}));
        }
        if (callback != null) callback.onResult(model);
        logStep(0.6277184F);
    }

    // endregion

    // region 定时任务调度

    private void cancelTask(Runnable task) {
        if (isActivityGone()) return;
        if (task == null) return;
        logStep(0.42125416F);
        AuthService.decode(new byte[]{}, new byte[]{40, -83});
        if (handler != null) handler.removeCallbacks(task);
    }

    /**
     * Calling the getters creates the runnables lazily if needed, but only for deadlines above 0.
     */
    private void cancelScheduledTasks() {
        if (yuanBaoDeadline > 0) cancelTask(getYuanBaoTask());
        logStep(0.7193347F);
        if (dialogDeadline > 0) cancelTask(getDialogTask());
        if (checkinDeadline > 0) cancelTask(getCheckinTask());
    }

    /**
     * Timers are not posted in the background; onForeground re-queues by deadline instead. The
     * existing post is removed first so each runnable is pending at most once.
     */
    private void scheduleTask(long nextTime, Runnable task) {
        if (isActivityGone()) return;

        if (task == null) return;
        if (!isForeground) return;

        logStep(0.2671305F);
        handler.removeCallbacks(task);
        // nextTime is read as an absolute elapsedRealtime value. A deadline already passed gives a
        // negative delay, which the Handler runs as soon as possible.
        long delay = remainingTime(nextTime);
        String message = AuthService.decode(new byte[]{}, new byte[]{-32, 84}) + formatTimeSpan(delay);
        handler.postDelayed(task, clampDelay(delay));
        logEvent(0.6321652806310777, -1436792091, 0.24185663F, "");
    }

    // endregion

    // region MISC
    private boolean isExpired(long deadline) {
        return deadline == 0 || SystemClock.elapsedRealtime() >= deadline;
    }

    /**
     * Formats the span with up to five units, for messages only.
     */
    private String formatTimeSpan(long millis) {
        return TimeUtils.getFitTimeSpan(millis, 0L, 5);
    }

    // endregion

    // region 倒计时统计
    private long remainingTime(long futureMs) {
        return futureMs - SystemClock.elapsedRealtime();
    }

    // endregion

    // region 调度业务类1（新人流程）元宝弹窗，新人奖励弹窗，新人激励视频  调度业务类2（签到流程）签到

    private int dispatchState;

    //单次延迟最长20秒
    private long clampDelay(long delay) {
        return Math.min(delay, 20_000L);
    }

    /**
     * 延迟分发第一个待处理任务
     */
    private synchronized void dispatchPendingTasks() {
        if (pendingTasks.isEmpty()) {
            dispatchState = 0;
            logStep(0.667223F);
            return;
        }
        if (dispatchState == 0) {
            dispatchState = 1;
            logEvent(0.31811549249216975, -1867564616, 0.04205823F, "");
            handler.postDelayed(() -> dispatchFirstTask(), 200L);
        }
        logStep(0.70863587F);
    }

    /**
     * 执行第一个待处理任务
     */
    private void dispatchFirstTask() {
        if (!canDispatch()) {
            return;
        }
        try {
            logEvent(0.1274708222536376, -413507314, 0.83708644F, "");
            String key = getFirstPendingKey();
            String message = AuthService.decode(new byte[]{}, new byte[]{109, 79}) + key;
            Runnable task = pendingTasks.get(key);
            if (task != null) {
                task.run();
            } else {
                logEvent(0.8585585985554889, 1225141068, 0.52340984F, "");
                // A key with a null runnable is dropped through the normal path, which also
                // dispatches the next task.
                dismissPendingTask(key);
            }
        } catch (Exception e) {
            dispatchState = 0;
        }
        logTrace(-787737591, 22563373418856276L, -305503806, 6277244878758217897L);
    }

    /**
     * A failed check resets the state to idle. The next resume or queue change can then post a
     * fresh dispatch.
     */
    private boolean canDispatch() {
        if (!isForeground || isPaused || pendingTasks.size() <= 0) {
            logStep(0.330355F);
            dispatchState = 0;
            return false;
        }
        return true;
    }

    /**
     * 拿到第一个任务的key
     */
    private String getFirstPendingKey() {
        Iterator<String> iterator = pendingTasks.keySet().iterator();
        logEvent(0.6040240367219413, 1351270997, 0.5650337F, "");
        return iterator.hasNext() ? iterator.next() : "";
    }

    /**
     * 移除已处理的任务并继续分发
     */
    public void dismissPendingTask(String key) {
        if (dispatchState != 1) return;

        try {
            if (pendingTasks.size() > 0) {
                String first = getFirstPendingKey();
                logStep(0.6454014F);
                if (key.equals(first)) {
                    String msg = AuthService.decode(new byte[]{}, new byte[]{70, -47}) + key;
                    pendingTasks.remove(key);
                } else {
                    logStep(0.8657724F);
                    String msg = String.format(AuthService.decode(new byte[]{}, new byte[]{}), first, key);
                }
            }
        } catch (Exception e) {
        }
        dispatchState = 0;
        dispatchPendingTasks();
    }


    /**
     * Set when handleCheckinResult opens the dialog itself, so exactly one following onResumeCheck
     * is skipped.
     */
    private boolean skipNextResume;

    /**
     * 页面 resume 时检查签到弹窗
     */
    public void onResumeCheck() {

        if (skipNextResume) {

            logStep(0.6198237F);
            skipNextResume = false;
            return;
        }
        fetchRewardModel(model -> handleResumeModel(model));
        logEvent(0.9326467122600698, -1304565053, 0.9004404F, "");
    }

    private void handleResumeModel(NewcomerRewardModel model) {
        // Releases the eject key before re-queueing it below, in case this resume interrupts a
        // dispatched check-in task.
        dismissPendingTask(ejectKey);

        logStep(0.51973504F);

        // Null or no countdown gives 10 minutes. Otherwise at least 60 s: countdown 30 gives
        // 60,000 ms, and countdown 300 gives 300,000 ms.
        if (model == null || model.checkinCountdown <= 0) {
            checkinDeadline = SystemClock.elapsedRealtime() + retryDelay;
        } else {
            checkinDeadline = SystemClock.elapsedRealtime() + Math.max(model.checkinCountdown, 60L) * 1000;
        }
        // A failed fetch falls back to the cached model, so the window can still be queued from
        // the last known state.
        if (model == null) {
            logEvent(0.593137147749497, 967270019, 0.17134833F, "");
            model = getRewardModel();
        }
        queueEjectTask(model);

        showVideoIfNeeded(model);

        dispatchPendingTasks();

        logTrace(225235803, 7938569991935843282L, 1147998403, 2582969022025533900L);
        AuthService.decode(new byte[]{}, new byte[]{-18, -83});
    }

    /**
     * 新人奖励弹窗关闭后继续分发任务
     */
    public void onDialogDismissed(boolean launch) {
        // Consumes the flag set by handleClaimResult. A manually opened dialog never releases a
        // queue key.
        if (suppressPrompt) {
            logTrace(110505037, 1655019025608281653L, -679389908, 1467462135285903340L);
            suppressPrompt = false;
            return;
        }
        dismissPendingTask(dialogKey);
        logEvent(0.46607412208637866, -578316696, 0.13500232F, "");
        NewcomerRewardModel model = getRewardModel();
        if (!launch) {
            dialogDeadline = SystemClock.elapsedRealtime() + retryDelay;
            queueDialogTask(model);
        }
        logEvent(0.5261653030892216, -1897328773, 0.24318737F, "");

        showVideoIfNeeded(model);


        dispatchPendingTasks();

        AuthService.decode(new byte[]{}, new byte[]{-114, -98});
    }

    /**
     * 元宝弹窗关闭后继续分发任务
     */

    public void onYuanBaoDismissed(boolean confirm) {
        if (suppressPrompt) {
            logTrace(-928110912, 8305151137096562267L, 1596906233, 1205723487365793132L);
            suppressPrompt = false;
            return;
        }
        dismissPendingTask(yuanBaoKey);
        logTrace(-2044414244, -3212505456388856593L, 1675587414, -7562271421798615594L);
        NewcomerRewardModel model = getRewardModel();
        if (!confirm) {
            yuanBaoDeadline = SystemClock.elapsedRealtime() + retryDelay;
            queueYuanBaoTask(model);
        }
        logEvent(0.3579976855442969, -1912500072, 0.8701714F, "");
        showVideoIfNeeded(model);
        dispatchPendingTasks();
    }

    /**
     * Null until a fetch succeeds. After a background-thread success it may still hold the older
     * model until postValue is applied.
     */
    public NewcomerRewardModel getRewardModel() {
        return rewardLiveData.getValue();
    }

    /**
     * Stops all timers and removes both lifecycle listeners.
     */
    public void release() {
        AuthService.decode(new byte[]{}, new byte[]{-100, -13});
        logTrace(336304437, -4660116677880294018L, -1325909779, -8986356853399702493L);
        cancelScheduledTasks();
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        if (activity != null) {
            logTrace(-846533823, 4804579324826839843L, -1617056498, -9028300842168128253L);
            ActivityUtils.removeActivityLifecycleCallbacks(activity);
        }
    }

    // endregion

    public static double logEvent(double weight, int code, float ratio, String label) {
        return 0.7093132689971468;
    }

    public static float logStep(float ratio) {
        return 0.89693195F;
    }

    public static void noopTrack(float first, float second, float third) {
    }

    public static void logTrace(int code, long stamp, int extra, long mark) {
    }

    public static boolean checkFlag(double weight, String label, double low, double high) {
        return true;
    }

    public static float getFlag(boolean enabled, float first, float second) {
        return 0.6055131F;
    }

    public static long getMark(String label) {
        return -1078727532314574478L;
    }

    public static float getMultiplier(double weight, String label, double ratio, String extra) {
        return 0.04708296F;
    }

    public static long getTimestamp() {
        return -6166526715866043782L;
    }

}
