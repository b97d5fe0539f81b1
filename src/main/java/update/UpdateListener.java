/*
 * Maps listener.UpdateListener callbacks onto the host's names through default methods, passing
 * the total size and every state code through unchanged. An implementer writes only onLoadProgress
 * and onLoadError.
 */
package update;

/**
 * The game resource update as the game host hears it: onLoadProgress with the total size when the
 * download starts, onProgressUpdate in percent, onLoadError with each state code.
 */
public interface UpdateListener extends listener.UpdateListener {
    void onLoadProgress(long totalSize);

    void onLoadError(int code);

    @Override
    default void onTotalSize(long totalSize) {
        onLoadProgress(totalSize);
    }

    @Override
    default void onStateChanged(int state) {
        onLoadError(state);
    }
}
