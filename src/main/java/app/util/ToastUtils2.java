/*
 * Shows short Android toasts, centred or near the bottom of the screen, through one shared Toast
 * instance. Every public method funnels into showToast, which drops empty text and makes sure
 * createAndShow runs on the main thread, posting to the main looper when called from another
 * thread. Two static fields are shared state: the reused toast, and the vertical offset that
 * showBottom sets and later non-centred toasts keep using.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.Toast;
import codec.StringDecoder;

public class ToastUtils2 {
    /**
     * Created on first display and reused afterwards, so it keeps the context from that first
     * call, and each new message replaces the previous text.
     */
    private static Toast toast = null;
    /**
     * Pixel offset from the bottom edge; stays 0 until showBottom runs.
     */
    private static int gravityOffset = 0;

    public static void showBottom(Context context, CharSequence text) {
        // 获取context的屏幕参数
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        float density = displayMetrics.density; // 屏幕密度（dpi/160）

        // 100 dp in pixels, rounded: density 2.0 gives 200, density 2.625 gives 263.
        gravityOffset = (int) (density * 100.0F + 0.5F); // 100dp

        showToast(context, text, Toast.LENGTH_SHORT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
    }

    public static void showShort(Context context, CharSequence text) {
        showWithDuration(context, text, Toast.LENGTH_SHORT);
    }

    private static void createAndShow(Context context, CharSequence message, int duration, int gravity) {
        // Failures while building or showing are swallowed, so the caller gets no signal.
        try {
            if (toast == null) {
                toast = Toast.makeText(context, message, duration);
            }
            // Centred toasts get no offset; every other gravity uses the stored gravityOffset.
            toast.setGravity(gravity, 0, gravity == Gravity.CENTER ? 0 : gravityOffset);
            toast.setDuration(duration);
            toast.setText(message);
            toast.show();
        } catch (Exception e) {
            // 显示失败时忽略
        }
    }

    public static void showWithDuration(final Context context, final CharSequence text, int duration) {
        showToast(context, text, duration, Gravity.CENTER);
    }

    public static void showResourceToast(Context context) {
        int resourceId = ResourceUtils.findResourceId(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A zero ID means the resource name was not found, so a built-in string is shown instead.
        if (resourceId != 0) {
            showShort(context, context.getResources().getString(resourceId));
        } else {
            showShort(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void showResourceMessage(Context context) {
        int resourceId = ResourceUtils.findResourceId(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Same lookup-or-fallback pattern as showResourceToast, with its own name and fallback
        // text.
        if (resourceId != 0) {
            showShort(context, context.getResources().getString(resourceId));
        } else {
            showShort(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void showToast(Context context, CharSequence text, int duration, int gravity) {
        // 文本为空，直接不显示
        if (text == null || text.length() == 0) return;

        // Comparing loopers tells whether the current thread is the main thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            createAndShow(context, text, duration, gravity);
        } else {
            // A new Handler is made on each call; the text and context are held until the posted
            // work runs.
            new Handler(Looper.getMainLooper()).post(() -> {
                createAndShow(context, text, duration, gravity);
            });
        }
    }
}
