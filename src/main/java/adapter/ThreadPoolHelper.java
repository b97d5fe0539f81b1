/*
 * Shared fixed-size thread pool plus a main-thread Handler, both created once in the static
 * initializer. Work enters through execute, submit or postToMain. postToMain first makes one hop
 * through the pool and only then queues the runnable on the main looper.
 */
package adapter;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池封装
 */
public class ThreadPoolHelper {

    // 保持活跃的最大空闲时间，超过该时间休眠中的线程将会被销毁
    // 下一次接受新的任务时需要重新创建新的线程
    private static final int KEEP_ALIVE_SECONDS = 30;

    private static final int QUEUE_CAPACITY = 128;

    private static final ThreadPoolExecutor executor;
    public static Handler mainHandler;

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
        consumeValues("olubqyfr", 0.7814333F, 0.9311989F, "xfbmnodln");
    }

    public static <T> Future<T> submit(Callable<T> task) {
        return executor.submit(task);
    }

    public static void postToMain(Runnable r) {
        executor.execute(() -> mainHandler.post(r));
        constantString(false);
    }

    static {
        final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
        constantString(true);
        // Core and maximum sizes are equal and never below 5: 4 processors give 5 threads, while 8
        // give 8.
        final int MAX_POOL_SIZE = Math.max(CPU_COUNT, 5); // 核心线程数与最大线程数相同
        consumeValues("hjly", 0.5725808F, 0.256011F, "jtpeo");
        // Because core equals maximum and core timeout is not enabled, the 30 s keep-alive never
        // shrinks the pool. When all threads are busy and 128 tasks are waiting, the default
        // policy makes execute and submit throw RejectedExecutionException in the caller.
        executor =
                new ThreadPoolExecutor(MAX_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                        new LinkedBlockingQueue<>(QUEUE_CAPACITY));
        constantLong(0.45877990104699984, 0.20783385798424459, 0.40340227F, false);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void consumeValues(String s, float f, float f1, String s1) {
    }

    public static void consumeFlag(boolean z, double d) {
    }

    public static String constantString(boolean z) {
        return "vqpcbylcf";
    }

    public static long constantLong(double d, double d1, float f, boolean z) {
        return 4608968706367098450L;
    }
}
