/*
 * Runs on the loader thread. It attaches the callback to the url's in-flight request, or, if that
 * request has already been removed, starts a fresh load, which checks stored material first.
 */
package app.image;

import app.concurrent.SafeRunnable;

public class CallbackCached extends SafeRunnable {

    public final LoadTask loadTask;

    public CallbackCached(LoadTask task) {
        this.loadTask = task;
    }


    @Override
    public void doRun() {
        ImageRequest request = (ImageRequest) ImageLoader.getCache().get(loadTask.url);
        if (request != null) {
            request.addCallback(loadTask.callback);
        } else {
            //任务已完成
            loadTask.imageLoader.load(loadTask.url, loadTask.callback);
        }
    }
}
