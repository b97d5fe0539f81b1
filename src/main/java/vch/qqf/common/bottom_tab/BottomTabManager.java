/*
 * A singleton holding at most one observer. putValue posts a task to the main looper, and that
 * task reads the observer when it runs, not when putValue is called. A value posted just before
 * removeObserver is therefore dropped, and one posted just before a new observer is set goes to
 * the new observer.
 */
package vch.qqf.common.bottom_tab;

import android.os.Handler;
import android.os.Looper;

/**
 * Passes a requested tab (page path) to the one observer, the main activity, on the main thread.
 */
public class BottomTabManager {

    /** Gets the requested tab. */
    public interface Observer {
        void onChanged(String value);
    }

    private static final BottomTabManager INSTANCE = new BottomTabManager();

    /**
     * Tied to the main looper, so onChanged always runs on the UI thread, whichever thread calls
     * putValue.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * volatile because the field is set from any thread and read inside tasks on the main thread.
     */
    private volatile Observer observer;

    private BottomTabManager() {
    }

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    /** Sets the observer, replacing any earlier one. */
    public void observer(Observer observer) {
        this.observer = observer;
    }

    public void removeObserver() {
        this.observer = null;
    }

    /** Hands {@code value} to the observer on the main thread; dropped when there is none. */
    public void putValue(String value) {
        mainHandler.post(() -> {
            Observer current = observer;
            if (current != null) {
                current.onChanged(value);
            }
        });
    }
}
