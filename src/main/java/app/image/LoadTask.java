/*
 * Loads one url, first from AdMaterialStore and otherwise through an ImageRequest shared per url
 * via ImageLoader's cache. Results reach the listener through that request, or on the main thread
 * for a local hit. The task blocks its TaskRunner thread while its own request runs on the same
 * runner.
 */
package app.image;

import android.graphics.Bitmap;
import android.os.Build;

import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.model.c;

import java.io.File;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.concurrent.SafeRunnable;
import listener.ImageLoadListener;
import router.AdMaterialStore;
import threading.MainThread;
import threading.TaskRunner;

public class LoadTask extends SafeRunnable{

    public final ImageLoader imageLoader;
    public final String url;
    public final ImageLoadListener callback;

    public LoadTask(ImageLoader loader, String url, ImageLoadListener callback) {
        this.imageLoader = loader;
        this.url = url;
        this.callback = callback;


    }

    @Override
    public void doRun() {
        Bitmap bitmap = null;
        byte[] gif = null;
        File gifFile = null;
        // Urls ending in .gif load as a file on API 28 and later and as bytes below that; every
        // other url loads as a bitmap.
        if(this.url.endsWith(".gif")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                gifFile = AdMaterialStore.getInstance().loadGifFile(this.url);
            } else {
                gif = AdMaterialStore.getInstance().loadGifBytes(this.url);
            }
        }else{
            bitmap = AdMaterialStore.getInstance().loadBitmap(this.url);
        }

        if(bitmap != null || gif != null || gifFile != null) {
            MainThread.getInstance().post(new CallbackSuccess(this,gif,gifFile,bitmap));
        }else {
            //本地和缓存都没有该素材，发起加载任务
            ImageRequest request = (ImageRequest) ImageLoader.getCache().get(url);
            // A caller that finds the url already in flight hands off to the loader thread to
            // attach its callback. Without a callback it falls through and registers its own
            // request, replacing the cache entry.
            if (request != null && callback != null) {
                //如果任务已经在队列里 等待回调
                ImageLoader.getHandler(imageLoader).post(new CallbackCached(this));
                return;
            }

            request = new ImageRequest.Builder(url)
                    .setCallback(callback)
                    .build();
            // The entry stays in the cache until a CallbackRemoveCache, posted in the finally
            // block whatever the outcome, runs on the loader thread.
            ImageLoader.getCache().put(url, request);

            Future<c> future = TaskRunner.submit(request);
            try {
                // Waits at most 10 s. A null d sends the result to onImageLoaded or onGifLoaded by
                // extension; a non-null d goes to onError.
                c holder = future.get(10000, TimeUnit.MILLISECONDS);
                if (holder.d == null) {
                    if (!url.endsWith(".gif")) {
                        request.onImageLoaded(holder.a);
                    } else {
                        request.onGifLoaded(holder.b, holder.c);
                    }
                } else {
                    request.onError(holder.d);
                }
            } catch (Exception e) {
                if (request != null) {
                    request.onError(new VivoAdError("素材加载超时",402110));
                }
            } finally {
                //在子线程中移除缓存的任务
                ImageLoader.getHandler(imageLoader).post(new CallbackRemoveCache(this));
            }
        }
    }

}
