/*
 * Convenience wrappers that all end in showToast, which builds a Toast and shows it at once. The
 * variants differ only in where the text comes from (a literal, a resource id, or a format string
 * filled by String.format) and in whether the duration is LENGTH_SHORT or supplied by the caller.
 */
package app.util5;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils2 {

    public static void showFormattedToast(Context context, String message, Object... objArr) {
        // String.format uses the default locale. A mismatch between the format and its arguments
        // throws before any toast is shown.
        showToast(context, String.format(message, objArr), Toast.LENGTH_SHORT);
    }

    public static void showResToastWithDuration(Context context, int i, int duration) {
        // getText keeps styled text, whereas the format variants use getString, which returns
        // plain text without styling.
        showToast(context, context.getResources().getText(i), duration);
    }

    public static void showFormattedResToast(Context context, int i, Object... objArr) {
        showToast(context, String.format(context.getResources().getString(i), objArr), Toast.LENGTH_SHORT);
    }

    public static void showFormattedResToastWithDuration(Context context, int i, int i4, Object... objArr) {
        showToast(context, String.format(context.getResources().getString(i), objArr), i4);
    }

    public static void showResToast(Context context, int i) {
        showToast(context, context.getResources().getText(i), Toast.LENGTH_SHORT);
    }

    public static void showTextToast(Context context, CharSequence charSequence) {
        showToast(context, charSequence, Toast.LENGTH_SHORT);
    }

    public static void showFormattedToastWithDuration(Context context, String message, int i, Object... objArr) {
        showToast(context, String.format(message, objArr), i);
    }

    public static void showToast(final Context context, final CharSequence charSequence, final int duration) {
        // No thread switching happens here, so callers must be on a thread with a Looper, usually
        // the main thread, or makeText fails.
        Toast.makeText(context, charSequence, duration).show();
    }
}
