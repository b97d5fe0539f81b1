/*
 * A static facade with one piece of state: a volatile application context set by init and read
 * through context(). context() falls back to Utils.getApp(), so the getters can run before init.
 * Most getters forward to DeviceUtils, PayManager, StatusBarUtils or app.device.DeviceInfo and
 * turn a null input or result into an empty string or 0. A few compute their own answer: the
 * registration day count from the ad config's timestamp, and the process name from the API 28 call
 * or /proc. query moves the device id read onto a worker thread and posts its outcome to the main
 * looper.
 */
package device;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.concurrent.TimeUnit;

import ad.config.AdConfigResponse;
import app.ads.AdSdkManager;
import app.ads.mediation.AdLoadListener;
import app.pay.PayManager;
import app.util5.DeviceUtils;
import jobs.TaskCallback;
import systembar.StatusBarUtils;

/**
 * The device facts the app's screens, bridges and ad code read from one place: ids, the notch, status and
 * navigation bar heights, the process name, and a few app-wide hooks. Each fact comes from the class that holds
 * it ({@link DeviceUtils}, {@link PayManager}, {@link StatusBarUtils}, {@link AdSdkManager},
 * {@link app.device.DeviceInfo}).
 */
public final class DeviceInfo {

    /** MMKV key of the token handed back by the ad dialog. */
    private static final String KEY_AD_TOKEN = "device_info_ad_token";

    /**
     * Volatile, so a context stored by init on one thread is seen by getters on other threads.
     * Only the application context is kept, not an activity.
     */
    private static volatile Context appContext;

    private DeviceInfo() {
    }

    /** Keeps the application and warms the device id. */
    public static void init(Application application) {
        if (application == null) {
            return;
        }
        appContext = application.getApplicationContext();
        // The return value is unused; the call is made only for its effect inside DeviceUtils.
        DeviceUtils.getDeviceId(appContext);
    }

    private static Context context() {
        Context context = appContext;
        // Callers still check the result for null before using it.
        return context != null ? context : Utils.getApp();
    }

    /** @return the app's device id */
    public static String getDeviceId() {
        Context context = context();
        String id = context == null ? null : DeviceUtils.getDeviceId(context);
        // Never returns null: a missing context or id becomes an empty string.
        return id == null ? "" : id;
    }

    /** @return the logged-in user's id */
    public static String getUserId() {
        return app.device.DeviceInfo.getUserId();
    }

    /** @return the user id that shared links carry */
    public static String getDeviceInfo() {
        String userId = getUserId();
        // A null user id becomes an empty string, so callers never get null.
        return userId == null ? "" : userId;
    }

    /** @return the device's turn code from the ad config */
    public static int getDeviceCode() {
        return app.device.DeviceInfo.getCode();
    }

    /**
     * @param type the ad type of the request
     * @return the page code the server expects with a request of that ad type
     */
    public static int getCode(int type) {
        return app.device.DeviceInfo.mapCode(type);
    }

    /** @return the whole days since the user registered, counting the first day as 1; 0 when unknown */
    public static int getRegisterDays() {
        AdConfigResponse.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        long registered = model == null ? 0 : model.getRegister_time();
        // Zero or a negative value means there is no registration time, and this includes the case
        // where the ad config is missing.
        if (registered <= 0) {
            return 0;
        }
        // Values below 100,000,000,000 are taken as seconds and converted. For example,
        // 1,000,000,000 becomes 1,000,000,000,000 ms, while a 13-digit millisecond value is left
        // as it is.
        if (registered < 100_000_000_000L) {
            registered = TimeUnit.SECONDS.toMillis(registered);
        }
        long elapsed = System.currentTimeMillis() - registered;
        // Whole days are truncated and then 1 is added: 0 to 23 hours gives 1, and 36 hours gives
        // 2. A registration time in the future also gives 1.
        return elapsed < 0 ? 1 : (int) (TimeUnit.MILLISECONDS.toDays(elapsed) + 1);
    }

    /** @return the name of this process */
    public static String getProcessName() {
        // Application.getProcessName exists only from API 28 (P); older devices read the process's
        // own cmdline file instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/cmdline"))) {
            String line = reader.readLine();
            // cmdline separates arguments with NUL bytes and has no newline. trim strips the
            // trailing NUL, leaving the process name when it is the only argument.
            return line == null ? "" : line.trim();
        } catch (Exception e) {
            // If the file cannot be read, the package name is returned, which is the default name
            // of the app's main process.
            Context context = context();
            return context == null ? "" : context.getPackageName();
        }
    }

    /** @return whether the screen has a notch */
    public static boolean hasNotch(Activity activity) {
        Window window = activity == null ? null : activity.getWindow();
        // The notch check is done by PayManager.isAvailable on the window; a missing activity or
        // window counts as no notch.
        return window != null && PayManager.getInstance().isAvailable(window);
    }

    /** @return the notch height in px, 0 without a notch */
    public static int getNotchHeight(Activity activity) {
        Window window = activity == null ? null : activity.getWindow();
        // The height comes from PayManager.queryPayState for the window, and is 0 without an
        // activity or window.
        return window == null ? 0 : PayManager.getInstance().queryPayState(window);
    }

    public static int getStatusBarHeight(Context context) {
        return context == null ? 0 : StatusBarUtils.getStatusBarHeight(context);
    }

    /** @return the navigation bar height in px, 0 when the system gives none */
    public static int getNavBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        Resources resources = context.getResources();
        // getIdentifier looks up the platform dimension by name at run time and gives 0 when the
        // system defines none.
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** Sets the status bar style of the screen (see {@link DeviceUtils#setStatusBarStyle}). */
    public static void configureWindow(Activity activity, boolean lightStatusBar, String darkColor,
                                       boolean fullscreenDark) {
        DeviceUtils.setStatusBarStyle(activity, lightStatusBar, darkColor, fullscreenDark);
    }

    /** Built-in override of the request config's host: none. */
    public static String getHost() {
        return "";
    }

    /** Built-in override of the request config's default URL: none. */
    public static String getDefaultUrl() {
        return "";
    }

    /** @return the reward popup the ad code opens */
    public static AdLoadListener getAdLoadListener() {
        return app.device.DeviceInfo.getAdLoadListener();
    }

    /** @return the dialog used when a caller names none (the same reward popup) */
    public static AdLoadListener getDefaultHandler() {
        return getAdLoadListener();
    }

    /** Keeps the token that the ad dialog hands back. */
    public static void storeToken(String token) {
        // Null is stored as an empty string, so the entry always holds a string, and each call
        // overwrites the previous token.
        MMKV.defaultMMKV().encode(KEY_AD_TOKEN, token == null ? "" : token);
    }

    /** Opens a module's web page: the type goes as the page's share mode (see app.device.DeviceInfo#openPage). */
    public static void openModuleByType(int type, String url, String data, Activity activity) {
        app.device.DeviceInfo.openPage(type, url, data, activity);
    }

    /**
     * Reads the device id on a background thread, then, on the main thread, tells the callback it is ready, or the
     * error.
     */
    public static void query(TaskCallback callback) {
        // Bound to the main looper, so the posts land on the main thread whichever thread calls
        // query.
        Handler main = new Handler(Looper.getMainLooper());
        // Each call starts a new thread, and nothing limits how many queries run at once.
        new Thread(() -> {
            try {
                // The id itself is not passed on; the callback only learns that the read finished.
                getDeviceId();
                if (callback != null) {
                    main.post(callback::onReady);
                }
            } catch (Exception e) {
                if (callback != null) {
                    // String.valueOf turns a null exception message into the text "null" rather
                    // than passing null.
                    main.post(() -> callback.onError(String.valueOf(e.getMessage())));
                }
            }
        }, "device-info-query").start();
    }
}
