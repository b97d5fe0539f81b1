/*
 * Keeps a per-activity registry of one ad container view. attach replaces the activity's entry,
 * get and isReady read it, and detach removes it. Both the activity and the view are held weakly,
 * so a collected activity or view drops out without a detach, and every method shares one lock on
 * the class.
 */
package views;

import android.app.Activity;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The ad container each activity has handed over: kept weakly until it is detached.
 */
public final class ViewTracker {

    private static final Map<Activity, WeakReference<View>> VIEWS = new WeakHashMap<>();

    private ViewTracker() {
    }

    public static synchronized void attach(Activity activity, View view) {
        if (activity != null && view != null) {
            VIEWS.put(activity, new WeakReference<>(view));
        }
    }

    public static synchronized void detach(Activity activity, View view) {
        if (activity == null) {
            return;
        }
        View current = get(activity);
        // An entry is removed only when its view is already gone or is the given view, so a late
        // detach of an old view keeps a newer container attached after it.
        if (current == null || current == view) {
            VIEWS.remove(activity);
        }
    }

    /** The container of the activity, or null. */
    public static synchronized View get(Activity activity) {
        WeakReference<View> ref = activity == null ? null : VIEWS.get(activity);
        return ref == null ? null : ref.get();
    }

    /** The activity's container is on screen with a size. */
    public static synchronized boolean isReady(Activity activity) {
        View view = get(activity);
        return view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }
}
