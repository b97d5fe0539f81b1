/*
 * Runs media tasks on one shared background thread, one at a time, in the order they were posted.
 */
package app.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The media player's work thread: tasks posted here run one after another, off the main thread.
 */
public final class MediaWorker {

    private static final ExecutorService EXECUTOR =
            Executors.newSingleThreadExecutor(new NamedThreadFactory("media-worker-"));

    private MediaWorker() {
    }

    public static void post(Runnable task) {
        // A null task is dropped quietly, since execute would throw NullPointerException for it.
        if (task != null) {
            EXECUTOR.execute(task);
        }
    }
}
