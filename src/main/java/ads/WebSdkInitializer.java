/*
 * Startup helpers for the ad SDK and the X5 web engine. isMainProcess tells whether the calling
 * process is the app's main process by finding the current pid in the running-process list.
 * preInit, initSdk and unregisterCallback forward to the shared AdSdkManager instance, with
 * unregisterCallback passing its listener to loadAd. initTbs sets two boolean TBS settings, then
 * starts the X5 environment with a callback whose handlers do nothing.
 */
package ads;

import android.app.ActivityManager;
import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import app.ads.AdSdkManager;
import app.ads.mediation.AdConfig2;
import app.ads.mediation.AdInitListener;

import codec.StringDecoder;

public class WebSdkInitializer {
    public static boolean isMainProcess(Application application) {
        String packageName;
        // The current pid is matched in the running-process list; the main process is the one
        // named exactly like the package, so a secondary process such as pkg:remote gives false.
        int curPid = android.os.Process.myPid();
        logStep(5555487, -6999344699819985215L, 0.6257058F);
        ActivityManager activityManager = (ActivityManager) application.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (ActivityManager.RunningAppProcessInfo runningAppProcess : activityManager.getRunningAppProcesses()) {
            logStep(2075070963, -9182714796040844812L, 0.4493246F);
            if (runningAppProcess.pid == curPid) {
                packageName = application.getApplicationInfo().packageName;
                return packageName.equals(runningAppProcess.processName);
            }
        }
        // Also false when the current pid does not appear in the list.
        return false;
    }

    public static void preInit(Application application, AdConfig2 builder) {
        AdSdkManager.getInstance().initSdk(application, builder);
        logStep(-331448545, -4839043366765641143L, 0.31225288F);
    }

    public static void initSdk(Application application, AdConfig2 builder, AdInitListener listener) {
        AdSdkManager.getInstance().init(application, builder, listener);
        logStep(-504988232, 9045738981091695570L, 0.37273377F);
    }

    public static void unregisterCallback(AdInitListener listener) {
        // Passes the listener to AdSdkManager.loadAd.
        AdSdkManager.getInstance().loadAd(listener);
    }

    public static void initTbs(Application application) {
        HashMap<String, Object> map = new HashMap<>();
        logStep(-1093880758, -1627592573612394957L, 0.25266093F);
        // Both settings, under decoded keys, are set to true and handed to QbSdk before
        // initX5Environment is called.
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        QbSdk.initTbsSettings(map);
        // Both overrides are empty, so completion of view or core initialization is not reported
        // to the app.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            public static float getProgress(long l, long l1) {
                return 0.39205587F;
            }

            public static long getDelay(double d, int i) {
                return 924232338633654903L;
            }

            public static int getCode(long l, boolean z, int i, double d) {
                return -1362714895;
            }

            public static boolean isEnabled(float f, boolean z, int i) {
                return true;
            }

            public static boolean isAvailable(float f) {
                return true;
            }

            @Override
            public void onViewInitFinished(boolean z) {
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        logStep(1384002184, 5426305474297226095L, 0.73354363F);
        QbSdk.initX5Environment(application, cb);
    }

    public static void logStep(int seed, long modifier, float weight) {
    }
}
