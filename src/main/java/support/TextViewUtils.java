/*
 * Finds a TextView on the host by id and sets its text. The other three methods first turn their
 * input into text, through ActivityStringHelper where needed, and then share setText's lookup. A
 * missing view is not an error.
 */
package support;

import android.widget.TextView;

/**
 * Sets the text of a host's TextView found by id; each returns the view, or null when the host has none.
 */
public final class TextViewUtils {

    private TextViewUtils() {
    }

    public static TextView setText(TextSupport host, int viewId, CharSequence text) {
        // findView is generic, so the cast to TextView happens at this assignment. An id that
        // names another kind of view throws ClassCastException.
        TextView view = host.findView(viewId);
        if (view != null) {
            view.setText(text);
        }
        return view;
    }

    public static TextView setPlainText(TextSupport host, int viewId, String text) {
        // Null text is turned into the empty string before taking the shared path.
        return setText(host, viewId, text == null ? "" : text);
    }

    public static TextView setTextRes(TextSupport host, int viewId, int resId) {
        return setText(host, viewId, ActivityStringHelper.routeOf(host, resId));
    }

    public static TextView setMaskText(TextSupport host, int viewId, String format, Object... args) {
        return setText(host, viewId, ActivityStringHelper.formatRoute(host, format, args));
    }
}
