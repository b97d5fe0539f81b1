/*
 * Drops repeated calls. Each key gets a deadline in one shared map, and a call runs only when its
 * key has no deadline that is still live.
 */
package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Click and call throttling.
 */
public class QfqFunctionUtil {

    /** Throttle window of {@link #setClickEvent}, in ms. */
    private static final long CLICK_INTERVAL_MS = 800;

    /** Key to the time (elapsedRealtime) until which its calls are dropped. */
    private static final Map<Object, Long> LOCKS = new HashMap<>();

    private QfqFunctionUtil() {
    }

    /** Sets a click listener that runs {@code action}, at most once per 800 ms per view. */
    public static void setClickEvent(View view, Runnable action) {
        if (view == null || action == null) {
            return;
        }
        // The clicked view is itself the key, so each view has its own 800 ms window.
        view.setOnClickListener(v -> throttle(v, action, CLICK_INTERVAL_MS));
    }

    /**
     * Runs {@code action} unless a call with an equal {@code key} ran less than {@code durationMs}
     * ago; a dropped call does not extend the window.
     */
    public static void throttle(Object key, Runnable action, long durationMs) {
        if (key == null || action == null) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        // Expired entries are purged on every call, so the map holds only live windows. For
        // example, with 800 ms, a call at t=1000 stores 1800, a call at 1500 is dropped, and a
        // call at 1800 runs because 1800 <= 1800 removes the entry first.
        synchronized (LOCKS) {
            for (Iterator<Long> it = LOCKS.values().iterator(); it.hasNext(); ) {
                if (it.next() <= now) {
                    it.remove();
                }
            }
            if (LOCKS.containsKey(key)) {
                return;
            }
            LOCKS.put(key, now + durationMs);
        }
        // The action runs outside the lock, so a slow action does not hold up other keys.
        action.run();
    }
}
