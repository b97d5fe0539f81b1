/*
 * Enforces play-time rules. start() loads user info through AdLoader and checks real-name status
 * over HTTP, after which registerBackgroundObserver() hooks process foreground and background
 * events. On each return to the foreground, evaluateStatus() shows the block screen during curfew
 * hours, syncs usage with the server, or schedules a later check. syncUsageWithServer() posts the
 * minutes played, stores the returned server time with a fresh elapsed-time mark, and schedules
 * the next check at the earlier of five minutes or 22:00. All checks post to the Handler created
 * in start(), so start() must come first.
 */
package pub.core.egret.manager.anti_addiction;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.http.HttpRequest;

import java.util.Calendar;

import org.json.JSONObject;

import pub.core.egret.ui.anti_addiction.AntiAddictionActivity;
import pub.core.egret.ui.anti_addiction.RealNameAuthActivity;

import codec.StringDecoder;

import loader.AdLoader;

import app.coin.PubService;

/**
 * 防沉迷管理器，实现后台计时、在线同步与防沉迷规则。
 */
public class AntiAddictionManager {

    /** 验证结果回调 */
    public interface VerifyCallback {
        void onResult();
    }

    /**
     * Being volatile lets the double-checked locking in getInstance() publish a fully built
     * instance.
     */
    private static volatile AntiAddictionManager instance;

    private Activity activity;
    private Handler handler;
    private final String tag = getClass().getSimpleName();
    /**
     * Server wall-clock time in ms as of sessionStartElapsed, and 0 until a sync sets it, which
     * makes evaluateStatus() sync first.
     */
    private long usageMillis;
    /**
     * Longest gap between syncs is 300000 ms.
     */
    private long checkIntervalMs = 5 * 60 * 1000L;
    /**
     * An elapsedRealtime() mark taken whenever usageMillis is set, so usageMillis plus the time
     * since this mark estimates the current server time.
     */
    private long sessionStartElapsed;
    private long lastSyncElapsed;
    /**
     * Kept as one instance so removeCallbacks() in cancelPendingCheck() can cancel the pending
     * post.
     */
    private Runnable checkRunnable;
    private LifecycleObserver lifecycleObserver;
    /**
     * Block flag from the last successful sync, cleared whenever a sync starts.
     */
    private boolean blocked = false;

    public AntiAddictionManager() {
        traceCall();
        trackEvent(-8823564353152241373L, -106944193);
    }

    private void cancelPendingCheck() {
        if (handler != null && checkRunnable != null) {
            handler.removeCallbacks(checkRunnable);
        }
    }

    /**
     * Stores the sync target and starts polling after 20 s; without a Handler from start(), only
     * the target is stored.
     */
    private void scheduleCheck(long syncElapsed) {
        lastSyncElapsed = syncElapsed;
        setBusy(true);
        if (handler != null) {
            handler.postDelayed(getCheckRunnable(), 20000);
        }
    }

    /**
     * Re-measures the wait on each step. Example: a target 300000 ms away first fires after 20 s,
     * finds 280000 ms left and reposts 20000 ms, repeating until remaining reaches 0 and the sync
     * runs.
     */
    private void recheckAfterDelay() {
        // Time left until the scheduled sync; wait in steps of at most 20 seconds
        long remaining = lastSyncElapsed - SystemClock.elapsedRealtime();
        if (remaining <= 0) {
            traceCall();
            syncUsageWithServer();
        } else {
            handler.postDelayed(checkRunnable, remaining > 20000 ? 20000 : remaining);
        }
    }

    /**
     * Curfew by the device clock blocks at once. With a known server time it adds the whole
     * seconds since the mark: curfew at that time blocks, 300 s or more syncs, and less schedules
     * the rest, so 120 s elapsed sets the target at now + 180000 ms. With no server time yet it
     * syncs directly.
     */
    private void evaluateStatus() {
        if (isCurfewTime(System.currentTimeMillis())) {
            trackEvent(7975530409480981128L, 626384554);
            showBlockScreen();
        } else if (usageMillis > 0) {
            long elapsed = (SystemClock.elapsedRealtime() - sessionStartElapsed) / 1000;
            trackEvent(-9051508631598816151L, 1223319691);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(usageMillis);
            calendar.add(Calendar.SECOND, (int) elapsed);
            if (isCurfewTime(calendar.getTimeInMillis())) {
                setBusy(true);
                showBlockScreen();
            } else if (elapsed * 1000 >= checkIntervalMs) {
                syncUsageWithServer();
            } else {
                trackEvent(1810383951108343151L, -1655825117);
                scheduleCheck(SystemClock.elapsedRealtime() + checkIntervalMs - elapsed * 1000);
            }
        } else {
            syncUsageWithServer();
        }
    }

    /**
     * Uses the default time zone. Hours 0 to 7 and 22 to 23 are curfew, so 07:59 and 22:00 block
     * while 08:00 and 21:59 do not.
     */
    private boolean isCurfewTime(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        trackEvent(5664924904533634188L, 1268869347);
        calendar.setTimeInMillis(timeMillis);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        return hour < 8 || hour > 21;
    }

    /**
     * The second null check inside the lock keeps two racing threads from creating two instances.
     */
    public static AntiAddictionManager getInstance() {
        if (instance == null) {
            synchronized (AntiAddictionManager.class) {
                traceCall();
                if (instance == null) {
                    instance = new AntiAddictionManager();
                }
            }
        }
        return instance;
    }

    private void showBlockScreen() {
        AntiAddictionActivity.launch(activity, 2);
        traceCall();
    }

    private Runnable getCheckRunnable() {
        if (checkRunnable == null) {
            traceCall();
            checkRunnable = () -> recheckAfterDelay();
        }
        return checkRunnable;
    }

    /**
     * When the user info is missing or its flag is unset, the callback runs at once and no
     * observer is registered, so no time checks happen. Otherwise a GET request checks real-name
     * status and the callback waits for onFinish.
     */
    private void queryRealNameStatus(VerifyCallback callback, JSONObject response) {
        if (response != null && response.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            HttpRequest.newGet(
                            PubService.getWebService().getBaseUrl(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onSuccess(JSONObject response) {
                            super.onSuccess(response);
                            unusedDouble();
                            if (response != null) {
                                // A false flag opens RealNameAuthActivity without registering the
                                // observer; a true one passes a second flag to
                                // registerBackgroundObserver(), which skips registration when that
                                // flag is true.
                                if (!response.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    activity.startActivity(new Intent(activity, RealNameAuthActivity.class));
                                } else {
                                    registerBackgroundObserver(response.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{})));
                                }
                            }
                            getTagName();
                        }

                        @Override
                        public void onFinish(boolean success) {
                            super.onFinish(success);
                            unusedLong(false, 6536645658573361450L, 1622327269);
                            callback.onResult();
                        }

                        public static String getTagName() {
                            return "ammif";
                        }

                        public static long unusedLong(boolean flag, long value, int code) {
                            return -1266537535608702267L;
                        }

                        public static double unusedDouble() {
                            return 0.7275873632380361;
                        }
                    });
        } else {
            setBusy(true);
            callback.onResult();
        }
    }

    /**
     * Must run on a thread with a Looper, since new Handler() binds to that Looper and every later
     * check posts there. A repeat call replaces the activity but keeps the first Handler.
     */
    public void start(Activity activity, VerifyCallback callback) {
        this.activity = activity;
        trackEvent(6602567918079799748L, 344260695);
        if (handler == null) {
            handler = new Handler();
        }
        AdLoader.getInstance().load(userInfo -> queryRealNameStatus(callback, userInfo));
        setBusy(false);
    }

    public void registerBackgroundObserver(boolean skipObserver) {
        if (skipObserver) {
            return;
        }
        trackEvent(8118946338644722466L, -1197485382);
        lifecycleObserver = new LifecycleObserver() {

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                unusedString(0.4602571357874936);
                evaluateStatus();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                cancelPendingCheck();
                unusedString(0.8731020993707505);
            }

            public static String unusedString(double d) {
                return "";
            }
        };
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
        // addObserver replays events up to the current state, so a started process gets ON_START
        // and evaluates there. In the background no event fires, so evaluation happens here.
        if (!ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            evaluateStatus();
        }
        trackEvent(-7209460547549415873L, 1769382914);
    }

    /**
     * Sends whole minutes since the mark, or 0 before the first sync, so 330 s sends 5. onFinish()
     * then blocks or schedules.
     */
    public void syncUsageWithServer() {
        blocked = false;
        traceCall();
        int usedMinutes = 0;
        if (sessionStartElapsed > 0) {
            usedMinutes = (int) ((SystemClock.elapsedRealtime() - sessionStartElapsed) / 1000 / 60);
        }
        HttpRequest.newPost(
                        PubService.getWebService().getBaseUrl(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), usedMinutes)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        unusedFloat(0.5957975F);
                        blocked = response != null && response.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        // A failed sync folds time into the estimate only after 300000 ms:
                        // usageMillis advances by the elapsed time, or starts from the device
                        // clock, and the mark restarts. Shorter gaps are left for the next sync to
                        // count.
                        long elapsed = SystemClock.elapsedRealtime() - sessionStartElapsed;
                        unusedFloat(0.22241998F);
                        if (elapsed >= checkIntervalMs) {
                            if (usageMillis > 0) {
                                usageMillis += elapsed;
                            } else {
                                usageMillis = System.currentTimeMillis();
                            }
                            sessionStartElapsed = SystemClock.elapsedRealtime();
                        }
                        unusedFloat(0.34452635F);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        // Sets the mark and server time together so both describe the same moment.
                        // A missing field reads as 0, and a null response uses the device clock.
                        sessionStartElapsed = SystemClock.elapsedRealtime();
                        unusedFloat(0.052876413F);
                        usageMillis = response != null
                                ? response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                : System.currentTimeMillis();
                        super.onResponse(response);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        unusedFloat(0.4001426F);
                        // Curfew by either the server estimate or the device clock opens the block
                        // screen with mode 2 before the server block flag, which uses mode 1, is
                        // considered.
                        if (isCurfewTime(usageMillis) || isCurfewTime(System.currentTimeMillis())) {
                            showBlockScreen();
                        } else {
                            unusedFloat(0.87572145F);
                            if (blocked) {
                                AntiAddictionActivity.launch(activity, 1);
                            } else {
                                unusedFloat(0.83384776F);
                                // The next target is the earlier of 300000 ms after the mark or
                                // 22:00 on the server day. Example: server time 21:58 gives delta
                                // 120000, a target 2 minutes after the mark; at 10:00 the 300000
                                // ms cap applies.
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTimeInMillis(usageMillis);
                                calendar.set(Calendar.HOUR_OF_DAY, 22);
                                calendar.set(Calendar.MINUTE, 0);
                                unusedFloat(0.51204187F);
                                calendar.set(Calendar.SECOND, 0);
                                calendar.set(Calendar.MILLISECOND, 0);
                                long delta = calendar.getTimeInMillis() - usageMillis;
                                scheduleCheck(sessionStartElapsed + (delta > checkIntervalMs ? checkIntervalMs : delta));
                                unusedFloat(0.052054346F);
                            }
                        }
                    }

                    public static float unusedFloat(float value) {
                        return 0.09138197F;
                    }
                });
        setBusy(false);
    }

    public static void setBusy(boolean busy) {}

    public static long trackEvent(long key, int code) {
        return -1723848964764588979L;
    }

    public static int traceCall() {
        return 2139480922;
    }
}
