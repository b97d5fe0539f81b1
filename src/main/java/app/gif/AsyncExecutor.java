/*
 * Runs GIF decode tasks one at a time on a single background thread.
 */
package app.gif;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The background thread that decodes GIFs for {@link ShowGifHelper}.
 */
final class AsyncExecutor {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "GifDecoder");
        // A daemon thread, so a pending decode never keeps the JVM alive.
        thread.setDaemon(true);
        return thread;
    });

    private AsyncExecutor() {
    }

    static <T> Future<T> submit(Callable<T> task) {
        // The Future holds the result, or rethrows the task's exception from get.
        return EXECUTOR.submit(task);
    }
}
