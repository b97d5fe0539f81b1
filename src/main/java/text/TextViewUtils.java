/*
 * Finds a TextView on the host by id and sets its text. The formatted, plain and resource variants
 * first turn their input into text through StringHelper, then share setTextView's lookup. A
 * missing view just yields null.
 */
package text;

import android.widget.TextView;

/**
 * Sets the text of a host's TextView found by id; each returns the view, or null when the host has none.
 */
public final class TextViewUtils {

    private TextViewUtils() {
    }

    public static TextView setTextView(TextSupport host, int viewId, CharSequence text) {
        // findViewByIdAny is generic, so the cast to TextView happens at this assignment, and an
        // id naming another kind of view throws ClassCastException.
        TextView view = host.findViewByIdAny(viewId);
        if (view != null) {
            view.setText(text);
        }
        return view;
    }

    public static TextView setTextViewFormatted(TextSupport host, int viewId, String format, Object... args) {
        // Formatting goes through StringHelper, so a null format sets empty text and a format
        // without arguments is set literally.
        return setTextView(host, viewId, StringHelper.formatString(host, format, args));
    }

    public static TextView setTextViewText(TextSupport host, int viewId, String text) {
        return setTextView(host, viewId, text == null ? "" : text);
    }

    public static TextView setTextViewRes(TextSupport host, int viewId, int textId) {
        // A textId of 0 sets empty text instead of throwing.
        return setTextView(host, viewId, StringHelper.getStringById(host, textId));
    }
}
