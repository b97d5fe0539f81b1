/*
 * Wraps a single Handler bound to the main Looper so any thread can queue work for the UI thread.
 * Even a post made from the main thread runs on a later pass of the loop, not inline.
 */
package threading;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main thread.
 */
public final class MainThread {

    private static final MainThread INSTANCE = new MainThread();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private MainThread() {
    }

    public static MainThread getInstance() {
        return INSTANCE;
    }

    /** Runs {@code runnable} on the main thread, later. */
    public void post(Runnable runnable) {
        handler.post(runnable);
    }
}
