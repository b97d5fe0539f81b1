/*
 * Delivers a loaded image to the listener on the main thread.
 */
package app.image;

import android.graphics.Bitmap;

import java.io.File;

import app.concurrent.SafeRunnable;

public class CallbackSuccess extends SafeRunnable {

    public final LoadTask loadTask;
    public final byte[] bytes;
    public final File file;
    public final Bitmap bitmap;

    public CallbackSuccess(LoadTask task, byte[] bytes, File file, Bitmap bitmap) {
        this.loadTask = task;
        this.bytes = bytes;
        this.file = file;
        this.bitmap = bitmap;
    }

    @Override
    public void doRun() {
        if(loadTask.callback != null){
            // With neither GIF bytes nor a GIF file, the result is the bitmap. Otherwise
            // onGifSuccess receives both, and on a local hit only one of them is non-null.
            if(bytes == null && file == null) {
                loadTask.callback.onSuccess(loadTask.url, bitmap);
            }else {
                loadTask.callback.onGifSuccess(loadTask.url,bytes,file);
            }
        }
    }

}
