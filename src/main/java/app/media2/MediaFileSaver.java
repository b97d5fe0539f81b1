/*
 * Downloads a file from a URL with an asynchronous OkHttp call and stores it either as a plain
 * file under the app's external files directory or as a video entry in MediaStore. The path is
 * reported through a ResultCallback on the main thread. download enqueues the call, and
 * onResponse, running on an OkHttp thread, picks writeToFile or writeToMediaStore from the
 * toFileOrMediaStore flag. An HTTP error or a null path is routed into onFailure. The saver holds
 * the pending Call and an application Context, and release clears both.
 */
package app.media2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.util.ToastUtils2;

import u1fa7.StringDecoder;

import callback.ResultCallback;

import app.util5.ThreadUtils2;

import vch.qqf.common.utils.QfqStringUtil;

public class MediaFileSaver {

    /**
     * Fixed at construction as the app-specific external files path plus a suffix from
     * StringDecoder; writeToFile creates the directory on demand.
     */
    private final String saveDir;
    private final String tag;
    /**
     * Holds the application context rather than the caller's, so a passed-in Activity is not kept;
     * release sets it to null.
     */
    private Context context;
    /**
     * The call most recently started by download; each new download overwrites it, so release can
     * cancel only the latest one.
     */
    private Call call;

    /**
     * saveDir is resolved eagerly, so getExternalFilesDir(null) must return a directory when the
     * saver is built.
     */
    public MediaFileSaver(Context context) {
        placeholder();
        tag = MediaFileSaver.class.getSimpleName();
        placeholderString(0.5143945F);
        this.context = context.getApplicationContext();
        saveDir = this.context
                .getExternalFilesDir(null)
                .getPath() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 创建要保存的内容信息
     *
     * @param fileName  文件名
     * @param date      文件日期
     * @param videoSize 视频大小
     * @return 视频内容信息
     */
    private ContentValues createContentValues(String fileName, long date, long videoSize) {
        // All keys and the parent directory name come from StringDecoder; fileName is stored under
        // two keys and date under three.
        ContentValues values = new ContentValues();
        placeholder();
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), date);
        placeholderLongValue(0.49411577F);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), date);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), date);
        String parentDir = StringDecoder.decode(new byte[]{}, new byte[]{});
        // From API level 29 the stored location is DCIM plus the parent folder, given relative to
        // shared storage. Below that it is an absolute path inside the public DCIM directory, and
        // that folder is created first. For a name a.mp4 the older branch stores
        // DCIM/parentDir/a.mp4 in absolute form.
        if (Build.VERSION.SDK_INT >= 29) {
            placeholder();
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Environment.DIRECTORY_DCIM + File.separator + parentDir);
        } else {
            File DCIMDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            File cancelVideoDirectory = new File(DCIMDirectory, parentDir);
            // 若不存在则创建根目录
            cancelVideoDirectory.mkdirs();
            placeholderString(0.112528026F);
            // 文件完整路径
            String path = cancelVideoDirectory.getAbsolutePath() + File.separator + fileName;
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), path);
        }
        placeholderString(0.07381725F);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        return values;
    }

    /**
     * Returns at once; the path arrives through resultCallback on the main thread, and a null
     * resultCallback is allowed. The URL also supplies the extension of the saved name.
     */
    public void download(String url, String fileName, boolean toFileOrMediaStore, ResultCallback<String> resultCallback) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        OkHttpClient client = new OkHttpClient();
        placeholder();
        Request request = new Request.Builder().url(url).build();
        // Kept in the field so release can cancel it.
        call = client.newCall(request);
        placeholderString(0.007958472F);
        call.enqueue(new Callback() {

            // Runs on the main thread; it shows a toast and cancels the callback.
            private void handleFailure(ResultCallback<String> resultCallback) {
                ToastUtils2.showShort(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                placeholderVoid(-5744152551397249559L, -266460711, "", false);
                if (resultCallback != null) {
                    resultCallback.onCancel();
                }
            }

            // Runs on the main thread and hands the path to the callback as a one-element list.
            private void handleSuccess(String path, ResultCallback<String> resultCallback) {
                String logFlag = tag;
                String fullInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + path;
                placeholderVoid(-184908742072319173L, -1098175580, "", false);
                if (resultCallback != null) {
                    ArrayList<String> result1 = new ArrayList<>();
                    result1.add(path);
                    resultCallback.onResult(result1);
                }
                placeholderVoid(-6358652594235515798L, -1166577744, "", false);
            }

            // OkHttp calls this on network errors and cancellation, and onResponse calls it
            // directly for HTTP errors and failed writes. The work is posted to the main thread
            // because OkHttp delivers callbacks on its own threads.
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                ThreadUtils2.runOnMainThread(() -> handleFailure(resultCallback));
                placeholderVoid(-2108611326538958088L, 2100628161, "", false);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String logFlag = tag;
                String responseInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + Thread.currentThread() + " " + response.code();
                if (response.isSuccessful()) {
                    placeholderVoid(-1290016654390480259L, -1452293665, "", false);
                    // The extension is taken from the URL. If it contains a marker string from
                    // StringDecoder, only the text before the marker's first occurrence is kept.
                    String ext = FileUtils.getFileExtension(url);
                    if (ext.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        ext = ext.substring(0, ext.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    placeholderVoid(6227218119288442471L, 1265473247, "", true);
                    ResponseBody body = response.body();
                    String path;
                    // true writes a plain file into saveDir; false inserts a row into MediaStore.
                    if (toFileOrMediaStore) {
                        path = writeToFile(body, fileName, ext);
                    } else {
                        path = writeToMediaStore(body, fileName, ext);
                    }
                    placeholderVoid(3468658541641915113L, 33868600, "", false);
                    // Both writers return null when copying throws, so a write failure is reported
                    // the same way as a network error; the return keeps handleSuccess from also
                    // running.
                    if (path == null) {
                        onFailure(call, new IOException());
                        return;
                    }
                    String finalPath = path;
                    ThreadUtils2.runOnMainThread(() -> handleSuccess(finalPath, resultCallback));
                    placeholderFloatArg(247037896);
                } else {
                    onFailure(call, new IOException());
                }
            }

                    public static void placeholderVoid(long seed, int code, String text, boolean flag) {
                    }

                    public static float placeholderFloatArg(int sig) {
                        return 0.849719f;
                    }

                    public static double placeholderDoubleLong(long sig, float f) {
                        return 0.5078323036190515;
                    }

                    public static double placeholderDoubleMix(float f, long sig, double d, String s) {
                        return 0.6346071253434579;
                    }

                    public static float placeholderFloatNoArg() {
                        return 0.45659888f;
                    }
        });
        placeholderLongValue(0.69304055F);
    }

    /**
     * The name is a formatted string of the current time and the suffix, prefixed by fileName and
     * a separator when fileName is non-empty. The method inserts a video row into external
     * MediaStore and streams the body into it. It returns the path resolved from the content URI,
     * an empty string if no path can be resolved, or null if opening or copying throws.
     */
    private String writeToMediaStore(ResponseBody body, String fileName, String suffix) {
        String path = "";
        long fileSize = 0;
        long date = System.currentTimeMillis();
        placeholder();
        String file = QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), date, suffix);
        if (!TextUtils.isEmpty(fileName)) {
            file = fileName + StringDecoder.decode(new byte[]{}, new byte[]{}) + file;
        }
        placeholderLongValue(0.9725059F);
        ContentResolver resolver = context.getContentResolver();
        ContentValues v = createContentValues(file, date, fileSize);
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, v);
        try (InputStream is = body.byteStream(); OutputStream os = resolver.openOutputStream(uri)) {
            placeholderLongValue(0.2929132F);
            // Copies in 1 KB chunks until read returns -1 at end of stream; try-with-resources
            // closes both streams, including on failure.
            byte[] buffer = new byte[1024];
            int bytesWritten;
            while (((bytesWritten = is.read(buffer))) > -1) {
                os.write(buffer, 0, bytesWritten);
            }
            os.flush();
            placeholder();

            // uri2File may not map the content URI to a file; path then stays empty, and download
            // reports that empty path as a success.
            File f = UriUtils.uri2File(uri);
            if (f != null) {
                path = f.getAbsolutePath();
            }
            placeholderNoOp();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return path;
    }

    /**
     * Save file
     *
     * @param body          Response body
     * @param fileName      Save file's name
     * @param suffix        File suffix
     */
    private String writeToFile(ResponseBody body, String fileName, String suffix) {
        // Builds the name the same way as writeToMediaStore, ensures saveDir exists and streams
        // the body there. It returns the file's path, or null if opening or copying throws, and an
        // existing file with the same name is overwritten.
        String path = "";
        long date = System.currentTimeMillis();
        placeholderLongValue(0.7228839F);
        String file = QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), date, suffix);
        if (!TextUtils.isEmpty(fileName)) {
            file = fileName + StringDecoder.decode(new byte[]{}, new byte[]{}) + file;
        }
        placeholder();
        // mkdirs does nothing when the directory already exists; if it cannot be created, the
        // failure surfaces when FileOutputStream opens the file.
        File descFile = new File(saveDir);
        descFile.mkdirs();
        File file1 = new File(descFile, file);
        try (InputStream is = body.byteStream(); OutputStream os = new FileOutputStream(file1)) {
            byte[] buffer = new byte[1024];
            while (true) {
                placeholderString(0.07213026F);
                int bytesWritten = is.read(buffer);
                // read returns -1 only at end of stream and never 0 for this non-empty buffer, so
                // this test matches only the end.
                if (bytesWritten <= -1) {
                    break;
                }
                os.write(buffer, 0, bytesWritten);
            }

            os.flush();
            placeholder();
            path = file1.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            placeholderLongValue(0.5515694F);
            return null;
        }
        return path;
    }

    /**
     * Cancel the pending request and drop the context
     */
    public void release() {
        // A call is cancelled and cleared only if it is not already cancelled, but the context is
        // always dropped. Because of that, this saver cannot serve a later MediaStore write or a
        // toast.
        if (call != null && !call.isCanceled()) {
            placeholder();
            call.cancel();
            call = null;
        }
        context = null;
        placeholderLongValue(0.49102956F);
    }

    public static long placeholder() {
        return -1401198316445081006L;
    }

    public static void placeholderNoOp() {
    }

    public static long placeholderLongValue(float arg1) {
        return -1332882244581372014L;
    }

    public static String placeholderString(float arg1) {
        return "";
    }
}
