/*
 * Entry point for image loading: a lazily created singleton that owns a started background
 * HandlerThread, plus a static map from each url to its in-flight ImageRequest. load hands each
 * url to a LoadTask on TaskRunner. That task and its CallbackCached and CallbackRemoveCache steps
 * share the map, and the last two run in order on the loader thread's handler.
 */
package app.image;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.vivo.mobilead.model.VivoAdError;

import java.util.concurrent.ConcurrentHashMap;

import app.concurrent.SafeRunnable;
import listener.ImageLoadListener;
import threading.MainThread;
import threading.TaskRunner;

public class ImageLoader {

    private static volatile ImageLoader instance;

    private static ConcurrentHashMap<String, ImageRequest> cache = new ConcurrentHashMap<>();

    //处理缓存任务的子线程
    private HandlerThread loaderThread;
    private Handler handler;


    private ImageLoader(){
        loaderThread = new HandlerThread("VivoImageloader");
        loaderThread.start();

        handler = new Handler(loaderThread.getLooper());
    }

    public static Handler getHandler(ImageLoader l){
        return l.handler;
    }
    /**
     * Double-checked locking on the volatile field creates the loader, and with it the background
     * thread, only once.
     */
    public static ImageLoader getInstance(){
        if(instance == null){
            synchronized (ImageLoader.class){
                if(instance == null){
                    instance = new ImageLoader();
                }
            }
        }

        return instance;
    }

    public static ConcurrentHashMap getCache(){
        return cache;
    }

    /**
     * 加载图片（无回调）
     * @param url 素材地址
     */
    public void load(String url){
        load(url,null);
    }


    /**
     * 加载图片
     * @param url 素材地址
     * @param callback 回调
     */
    public void load(final String url, final ImageLoadListener callback){
        // A null or empty url never reaches TaskRunner; instead any listener receives error 40219
        // on the main thread.
        if(TextUtils.isEmpty(url)){
            MainThread.getInstance().post(new SafeRunnable() {
                @Override
                public void doRun() {
                    ImageLoadListener c = callback;
                    if(c != null){
                        c.onError(new VivoAdError("没有广告素材，建议重试",40219));
                    }
                }
            });
            return;
        }

        TaskRunner.execute(new LoadTask(this,url,callback));

    }

}
