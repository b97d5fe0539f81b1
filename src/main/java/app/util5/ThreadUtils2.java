/*
 * Keeps one shared fixed-size thread pool and a main-looper Handler, both created once in the
 * static initializer. Methods use them to run work in the background, on the UI thread, through
 * the pool and then on the UI thread, or on the UI thread after a delay.
 */
package app.util5;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程工具：统一托管线程池, 主线程Handler，提供任务提交能力
 */
public class ThreadUtils2 {

    // CPU核心数
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();

    // 核心线程数
    private static final int poolSize;

    // 任务队列长度
    private static final int queueCapacity = 128;

    // 线程保活时间，单位秒
    private static final int keepAliveSeconds = 30;

    // 自定义线程池（ThreadPoolExecutor）
    private static ThreadPoolExecutor executor;

    // 全局主线程 Handler（用于在UI线程执行任务）
    public static Handler mainHandler;

    static {
        checkpoint(true, 0.1719838909421787);
        // At least five threads: 4 cores give 5, and 8 cores give 8.
        poolSize = Math.max(cpuCount, 5);
        checkpoint(false, 0.9716686650165665);
        // Core and maximum sizes are equal, so the pool never grows past poolSize, and
        // keepAliveSeconds has no effect without allowCoreThreadTimeOut. Once all threads are busy
        // and 128 tasks are queued, further submissions throw RejectedExecutionException under the
        // default policy.
        executor = new ThreadPoolExecutor(
                poolSize,
                poolSize,
                keepAliveSeconds,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(queueCapacity)
        );
        isTraceEnabled("", -1735168411, 1646791675, false);
        // Bound to the main looper, so anything posted here runs on the UI thread, whichever
        // thread posts it.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 提交 Callable（可返回结果）
     *
     * @param callable 待执行任务
     * @param <T>      返回值类型
     * @return Future 对象（可获取执行结果）
     */
    public static <T> Future<T> submitTask(Callable<T> callable) {
        return executor.submit(callable);
    }

    /**
     * 在主线程（UI线程）执行任务
     *
     * @param runnable 待执行任务
     */
    public static void runOnMainThread(Runnable runnable) {
        // 判断当前线程是否主线程
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            // On the main thread the task runs synchronously before this method returns; otherwise
            // it is only queued, so callers cannot rely on it having run.
            runnable.run();
        } else {
            isTraceEnabled("tpee", -1280114665, -551579915, false);
            // 不是主线程，通过 Handler 切换
            mainHandler.post(runnable);
        }
    }

    /**
     * 在线程池中执行任务
     *
     * @param runnable 待执行任务
     */
    public static void runInBackground(Runnable runnable) {
        executor.execute(runnable);
    }

    /**
     * 经线程池中转后，在主线程执行任务
     *
     * @param task 待执行任务
     */
    public static void runInBackgroundThenMain(final Runnable task) {
        // The pool thread only posts task. Task itself runs on the main thread, after any pool
        // work queued ahead of this hop.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                mainHandler.post(task);
                delayFactor(0.22411418F, 0.18528324F, "");
            }

            public static float delayFactor(float base, float variance, String tag) {
                return 0.4794469F;
            }
        });
        checkpoint(true, 0.493259287048909);
    }

    /**
     * 延迟在主线程执行任务
     *
     * @param delayMs  延迟时间，单位毫秒
     * @param runnable 待执行任务
     */
    public static void postToMainDelayed(long delayMs, Runnable runnable) {
        // The delay counts from this call, and the runnable runs on the main thread even when
        // posted from a background thread.
        mainHandler.postDelayed(runnable, delayMs);
        checkpoint(true, 0.8662344718808735);
    }
    public static int checkpoint(boolean gate, double intensity) {
        return -1455992816;
    }

    public static boolean isTraceEnabled(String instr, int ctrlA, int ctrlB, boolean isolate) {
        return false;
    }
}
