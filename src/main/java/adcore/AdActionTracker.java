/*
 * Holds one callback per action id in a shared static map. setTask stores or replaces a callback,
 * ignoring null ids or tasks. reportResult removes the callback under the class lock and calls it
 * outside the lock, so each stored callback gets at most one result.
 */
package adcore;

import java.util.HashMap;
import java.util.Map;

import download.DownloadTaskFactory;

/**
 * Keeps the callbacks of open result pages by action id, until the page reports its result.
 */
public final class AdActionTracker {

    private static final Map<String, DownloadTaskFactory> TASKS = new HashMap<>();

    private AdActionTracker() {
    }

    public static synchronized void setTask(String actionId, DownloadTaskFactory task) {
        if (actionId != null && task != null) {
            TASKS.put(actionId, task);
        }
    }

    /** Hands the result to the callback kept for this id, once. */
    public static void reportResult(String actionId, String result) {
        DownloadTaskFactory task;
        synchronized (AdActionTracker.class) {
            task = TASKS.remove(actionId);
        }
        if (task != null) {
            task.onResult(result);
        }
    }
}
