/*
 * A callback pair for one file download: progress can arrive many times with a running byte total,
 * followed by the end state.
 */
package app.cache.config;

import pub.core.egret.storage.GameInfo;

/**
 * Hears the download of one game file (a {@link DownloadTaskFactory} task): its progress and its
 * end state (a {@link ResourceUpdater.DownloadStatus} value).
 */
public interface AdCacheManager {
    void onFileProgress(GameInfo.Detail detail, long downloaded);

    void onFileComplete(GameInfo.Detail detail, int result);
}
