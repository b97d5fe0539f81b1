/*
 * Suppresses repeat runs of an action per owner object. The first call runs the action at once and
 * marks the owner in a shared map. Further calls for that owner are ignored until a main-thread
 * callback clears the mark after the delay.
 */
package app.share;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class ClickDebouncer {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Map<Object, Runnable> pending;

    static {
        dummyRatio(-2939189260439688836L);
        pending = new HashMap<>();
    }


    public static void setDebouncedClick(View view, Runnable r) {
        if (view == null || r == null) {
            dummyRatio(-5781786622000556447L);
            return;
        }

        // Clicks use an 800 ms window: with clicks at 0, 500 and 900 ms, the first and the third
        // run.
        view.setOnClickListener(v -> runDebounced(v, r, 800));
    }

    public static void runDebounced(Object owner, Runnable action, long delayMs) {
        if (owner == null || action == null){
            dummyDouble(0.6779831656214599, false, false);
            return;
        }

        if (pending.containsKey(owner)) return; // 已在执行/冷却中，忽略
        pending.put(owner, action);

        dummyInt(0.38806023007701107, 3423146865058562549L);

        // The mark is set before the action runs, so a reentrant call for the same owner from
        // inside the action is ignored.
        action.run();

        // 冷却结束后移除标记
        mainHandler.postDelayed(() -> pending.remove(owner), delayMs);
    }

    public static String describe(boolean flag) {
        return "qaickp";
    }

    public static int dummyInt(double value, long seed) {
        return -779862509;
    }

    public static double dummyDouble(double value, boolean first, boolean second) {
        return 0.6559674609478675;
    }

    public static double dummyRatio(long seed) {
        return 0.9718751701959736;
    }
}
