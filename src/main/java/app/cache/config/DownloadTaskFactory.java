/*
 * Builds a Runnable that downloads one listed game file. Whichever path download takes, the task
 * always ends by storing the result on the detail and calling onFileComplete. download resolves
 * the URL, writes the body to a .tmp file beside the target while reporting progress, checks the
 * MD5, swaps the file in by delete-then-rename, and unzips resource packs into the folder. Every
 * failure between writing and renaming removes the temp file, so an unchecked download never takes
 * the target's place.
 */
package app.cache.config;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.util2.DigestUtils;
import app.util3.FileUtils2;
import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.GameInfo;

/**
 * Makes the download task of one game file for {@link ResourceUpdater}: the file is fetched into
 * the resource folder (at its path there), its MD5 is checked against the list's hash, and a
 * resource pack is unpacked into the folder. The task ends with
 * {@link AdCacheManager#onFileComplete} and one {@link ResourceUpdater.DownloadStatus} state:
 * COMPLETE, FAILED (no reply, bad reply or wrong MD5; the file is removed) or CANCELLED (the file
 * could not be written).
 */
public final class DownloadTaskFactory {

    private DownloadTaskFactory() {
    }

    public static Runnable create(OkHttpClient client, GameInfo.Detail detail, AdCacheManager callback) {
        // The network call is blocking, so the task must run off the Android main thread.
        return () -> {
            int result = download(client, detail, callback);
            // The result is stored on the detail before the callback, so a listener that reads the
            // detail sees the final state.
            detail.setDownloadResult(result);
            callback.onFileComplete(detail, result);
        };
    }

    private static int download(OkHttpClient client, GameInfo.Detail detail, AdCacheManager callback) {
        HttpUrl url = resolveUrl(detail);
        if (url == null) {
            return ResourceUpdater.DownloadStatus.STATE_FAILED;
        }
        File dir = ResourceUpdater.getInstance().getResourceDir();
        // The same place ResourceDiffTask looks for the file.
        File target = new File(dir.getAbsolutePath() + detail.getPath());
        // Data is written to a sibling file first, for example "<dir>/res/a.png.tmp" for the path
        // "/res/a.png". The target keeps its old content until the new data passes the hash check.
        File temp = new File(target.getAbsolutePath() + ".tmp");
        File parent = target.getParentFile();
        // A parent folder that is missing and cannot be created ends the task as CANCELLED, the
        // same state as a file that cannot be written.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return ResourceUpdater.DownloadStatus.STATE_CANCELLED;
        }
        Request request = new Request.Builder().url(url).get().build();
        // try-with-resources closes the response, and with it the body stream, on every path out
        // of this block.
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return ResourceUpdater.DownloadStatus.STATE_FAILED;
            }
            // write returns false only when the temp file cannot be opened. Read and write errors
            // are thrown instead and end in the catch below as FAILED.
            if (!write(body.byteStream(), temp, detail, callback)) {
                temp.delete();
                return ResourceUpdater.DownloadStatus.STATE_CANCELLED;
            }
        } catch (IOException e) {
            temp.delete();
            return ResourceUpdater.DownloadStatus.STATE_FAILED;
        }
        String hash = DigestUtils.md5File(temp);
        // An empty listed hash skips the check. Otherwise the comparison ignores case, so an
        // upper-case hex hash in the list still matches.
        if (!TextUtils.isEmpty(detail.getHash()) && !detail.getHash().equalsIgnoreCase(hash)) {
            temp.delete();
            return ResourceUpdater.DownloadStatus.STATE_FAILED;
        }
        // && binds tighter than ||, so the step fails when an existing target cannot be deleted or
        // when the rename fails. renameTo is tried only once the old target is gone or was never
        // there.
        if (target.exists() && !target.delete() || !temp.renameTo(target)) {
            temp.delete();
            return ResourceUpdater.DownloadStatus.STATE_CANCELLED;
        }
        if (detail.isResource()) {
            try {
                // The pack is unpacked into the resource folder root, not next to itself, and the
                // downloaded pack is not removed here.
                FileUtils2.unzip(target.getAbsolutePath(), dir.getAbsolutePath());
            } catch (IOException e) {
                // An unzip error makes the whole task FAILED, though the pack already sits at the
                // target path.
                return ResourceUpdater.DownloadStatus.STATE_FAILED;
            }
        }
        return ResourceUpdater.DownloadStatus.STATE_COMPLETE;
    }

    /** Writes the body to the file, reporting the bytes so far; false when the file cannot be written. */
    private static boolean write(InputStream in, File file, GameInfo.Detail detail, AdCacheManager callback)
            throws IOException {
        OutputStream out;
        try {
            // The open fails, for example, on a missing folder or a lack of permission; that is
            // the only case reported as false.
            out = new FileOutputStream(file);
        } catch (IOException e) {
            return false;
        }
        try {
            byte[] buffer = new byte[8192];
            long total = 0;
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                // Progress is the running total, not the chunk size: three full reads report 8192,
                // 16384 and 24576.
                total += len;
                callback.onFileProgress(detail, total);
            }
        } finally {
            // The output is closed even when a read or write throws, and the exception still
            // reaches the caller.
            out.close();
        }
        return true;
    }

    /** The file's URL: as listed, or its path on the game's resource server when relative. */
    private static HttpUrl resolveUrl(GameInfo.Detail detail) {
        String url = TextUtils.isEmpty(detail.getUrl()) ? detail.getPath() : detail.getUrl();
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // HttpUrl.parse returns null for anything that is not an absolute http or https URL, so a
        // relative path falls through to the base.
        HttpUrl absolute = HttpUrl.parse(url);
        if (absolute != null) {
            return absolute;
        }
        HttpUrl base = HttpUrl.parse(EgretConfigure.getInstance().getChannelName());
        // The channel name is parsed as the base URL. A leading slash is dropped so that, for
        // example, "/img/a.png" resolves as "img/a.png" relative to the base's folder instead of
        // the host root.
        return base == null ? null : base.resolve(url.startsWith("/") ? url.substring(1) : url);
    }
}
