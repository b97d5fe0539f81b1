/*
 * Queues one background download through the platform DownloadManager into the app-specific
 * external Downloads folder, naming the file after the URL's last path segment. A file already
 * there under that name is deleted first. The method returns silently, with nothing queued, when
 * the delete fails or when any step throws.
 */
package app.util5;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * 后台文件下载器
 */
public class FileDownloader {

    public static void downloadFile(Context context, String fileUrl) {
        if (context == null || TextUtils.isEmpty(fileUrl)) {
            return;
        }

        try {
            Uri uri = Uri.parse(fileUrl);
            String fileName = uri.getLastPathSegment();

            // getLastPathSegment returns null for a URL with no path, and the File constructor
            // then throws on the null child name, so the catch ends the call before anything is
            // queued.
            File downloadFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
            if (downloadFile.exists()) {
                if (!downloadFile.delete()) {
                    return;
                }
            }

            android.app.DownloadManager manager = context.getSystemService(android.app.DownloadManager.class);

            android.app.DownloadManager.Request request = new DownloadManager.Request(uri);

            // The destination uses the same folder and name as the file checked above, so the
            // earlier delete clears exactly the path DownloadManager will write to.
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);

            manager.enqueue(request);
        } catch (Exception ignored) {
        }
    }
}
