/*
 * onReady is required, while onError and onMessage return false by default, so unless they are
 * overridden the task handles errors and messages itself.
 */
package jobs;

/**
 * The steps of a background task that {@code device.DeviceInfo.query} runs for the overlay: ready, or an
 * error / a message, each of which the callback may take (returns true) or leave to the task.
 */
public abstract class TaskCallback {

    /** The task is done and its data is ready. */
    public abstract void onReady();

    /** The task failed with {@code message}; returns true when this callback has handled it. */
    public boolean onError(String message) {
        return false;
    }

    /** The task reports {@code message}; returns true when this callback has handled it. */
    public boolean onMessage(String message) {
        return false;
    }
}
