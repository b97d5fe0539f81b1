/*
 * Single instance, created when the class loads and reachable through getInstance or get. Its five
 * entry methods all make the same call: each fetches the shared listener from
 * ActivityListenerHolder and passes it the activity and the feedback flag. The listener therefore
 * cannot tell which entry a screen used; the method names only record intent at the call site.
 */
package app.dispatch;

import android.app.Activity;

/**
 * The screens' entry to the app's activity listener ({@link ActivityListenerHolder#getInstance()}): each call hands the
 * activity and the flag to {@link ActivityListener#onResult(Activity, boolean)} (the check the host app plugs in,
 * e.g. an update check; the flag asks for feedback shown to the user).
 */
public final class Registry {

    private static final Registry INSTANCE = new Registry();

    private Registry() {
    }

    public static Registry getInstance() {
        return INSTANCE;
    }

    /** Same as {@link #getInstance()}. */
    public static Registry get() {
        return INSTANCE;
    }

    /** Runs the check when a screen starts. */
    public void register(Activity activity, boolean showFeedback) {
        // The holder is asked on every call instead of being cached here, so every entry sees the
        // same current listener.
        ActivityListenerHolder.getInstance().onResult(activity, showFeedback);
    }

    /** Runs the check from a settings entry. */
    public void open(Activity activity, boolean showFeedback) {
        ActivityListenerHolder.getInstance().onResult(activity, showFeedback);
    }

    /** Same as {@link #open(Activity, boolean)}. */
    public void dispatch(Activity activity, boolean showFeedback) {
        ActivityListenerHolder.getInstance().onResult(activity, showFeedback);
    }

    /** Same as {@link #open(Activity, boolean)}. */
    public void navigate(Activity activity, boolean showFeedback) {
        ActivityListenerHolder.getInstance().onResult(activity, showFeedback);
    }

    /** Same as {@link #open(Activity, boolean)}, asked by a web page. */
    public void checkVersion(Activity activity, boolean showFeedback) {
        ActivityListenerHolder.getInstance().onResult(activity, showFeedback);
    }
}
