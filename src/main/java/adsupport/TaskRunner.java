/*
 * Offers two places to run work: a shared cached thread pool for background loads, and a
 * main-looper Handler for UI calls.
 */
package adsupport;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the custom network adapters' work: loads on a background thread, ad calls on the main
 * thread.
 */
public final class TaskRunner {

    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TaskRunner() {
    }

    public static void execute(Runnable task) {
        BACKGROUND.execute(task);
    }

    /** Runs the task now when called on the main thread, else posts it there. */
    public static void runOnUiThread(Runnable task) {
        // Comparing loopers tells the main thread apart. Running at once there keeps the task in
        // order with the caller's own code, while other threads wait for the queue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
