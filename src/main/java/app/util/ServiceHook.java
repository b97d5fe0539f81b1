/*
 * Registers, at most once per process, an activity lifecycle listener that writes one debug log
 * line per event with the activity's class name. The started flag and the synchronized method
 * together keep a second call from adding a second listener and doubling every line.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

/**
 * Test/debug aid: logs each activity's lifecycle so the screens that the services open can be followed in logcat.
 */
public final class ServiceHook {

    private static final String TAG = "ServiceHook";
    /**
     * Guarded by the class lock of startMonitoring. Nothing shown resets it, so once set,
     * monitoring stays on for the life of the process.
     */
    private static boolean started;

    private ServiceHook() {
    }

    public static synchronized void startMonitoring(Application application) {
        // A null application returns without setting started, so a later call with a real
        // application can still register.
        if (started || application == null) {
            return;
        }
        started = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                log("created", activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                log("started", activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                log("resumed", activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                log("paused", activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                log("stopped", activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                log("destroyed", activity);
            }
        });
    }

    private static void log(String event, Activity activity) {
        // The fully qualified name tells apart activities that share a simple name in different
        // packages.
        Log.d(TAG, event + " " + activity.getClass().getName());
    }
}
