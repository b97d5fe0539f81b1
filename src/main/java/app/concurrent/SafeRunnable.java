/*
 * Runnable base whose run calls doRun and discards any Throwable it throws, Errors included, so no
 * failure reaches the executing thread.
 */
package app.concurrent;

public abstract class SafeRunnable implements Runnable {

    public static final String TAG = "SafeRunnable";

    @Override
    public void run() {
        try {
            doRun();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Subclasses put their work here; anything thrown is swallowed by run.
     */
    public abstract void doRun();
}
