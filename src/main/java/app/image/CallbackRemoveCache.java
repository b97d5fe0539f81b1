/*
 * Removes the url's request on the loader thread, which orders it with CallbackCached: a waiting
 * callback is attached first or triggers a reload.
 */
package app.image;

import app.concurrent.SafeRunnable;

public class CallbackRemoveCache extends SafeRunnable {

    public final LoadTask loadTask;

    public CallbackRemoveCache(LoadTask task) {
        this.loadTask = task;
    }

    @Override
    public void doRun() {
        ImageLoader.getCache().remove(loadTask.url);
    }
}
