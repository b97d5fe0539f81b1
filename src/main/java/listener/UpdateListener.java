/*
 * Has no default methods, so an implementer must handle size, progress and state.
 */
package listener;

/**
 * Hears the game resource update of app.cache.config.ResourceUpdater: the total size to download,
 * the progress in percent and each state change (a ResourceUpdater.DownloadStatus value). Called
 * on the main thread.
 */
public interface UpdateListener {
    void onTotalSize(long totalSize);

    void onProgressUpdate(int progress);

    void onStateChanged(int state);
}
