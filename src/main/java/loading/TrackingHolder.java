/*
 * Groups the types behind a page's loading-state display. A TrackingSession holds the page's
 * Context and an optional reload Runnable, both fixed at construction. A ViewAdapter is given a
 * session, a view it may reuse and a state type, and returns the View for that state, so it can
 * use the session's context and tie a retry action to its reload task.
 */
package loading;

import android.content.Context;
import android.view.View;

/**
 * Loading states of a page: a {@link ViewAdapter} gives the view for each state of a {@link TrackingSession}.
 */
public final class TrackingHolder {

    /**
     * Private, so the holder is never instantiated; it only namespaces the nested types.
     */
    private TrackingHolder() {
    }

    /** Gives the view that shows {@code type} (loading, failed, empty, ...) for a session. */
    public interface ViewAdapter {
        View getItemView(TrackingSession session, View convertView, int type);
    }

    /** One page's loading: its context and the task that loads it again. */
    public static final class TrackingSession {

        private final Context context;
        private final Runnable reloadTask;

        public TrackingSession(Context context, Runnable reloadTask) {
            this.context = context;
            this.reloadTask = reloadTask;
        }

        public Context getContext() {
            return context;
        }

        /** Loads the page again; null when the page can't be reloaded. */
        public Runnable getReloadTask() {
            return reloadTask;
        }
    }
}
