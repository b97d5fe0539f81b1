/*
 * Shares one cached thread pool across the process: execute fires a task and forgets it, while
 * submit returns a Future to wait on or cancel. Threads are created on demand, reused while idle,
 * and named TaskRunner-1, TaskRunner-2 and so on.
 */
package threading;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The worker threads of the image loader: loading tasks and the downloads they wait for.
 */
public final class TaskRunner {

    private static final AtomicInteger COUNT = new AtomicInteger();
    private static final ExecutorService POOL = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "TaskRunner-" + COUNT.incrementAndGet());
        // Daemon threads do not keep the JVM alive, so work still running at exit can be cut off.
        thread.setDaemon(true);
        return thread;
    });

    private TaskRunner() {
    }

    /** Runs {@code runnable} on a worker thread. */
    public static void execute(Runnable runnable) {
        POOL.execute(runnable);
    }

    /** Runs {@code task} on a worker thread; the future gives its result. */
    public static <T> Future<T> submit(Callable<T> task) {
        return POOL.submit(task);
    }
}
