/*
 * Adds click-throttling and layout-inflation helpers on top of ViewUtils. Throttled clicks hand
 * their timing to QfqFunctionUtil.throttle. inflateLayoutFromAttr resolves a layout from an
 * android:layout attribute, with a default resource, and then calls inflateLayout.
 */
package app.util2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ViewUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ViewHelper extends ViewUtils {
    public static void setThrottledClick(View v, Runnable action, long durationMils) {
        // Does nothing if the view or action is null; on each click the clicked view is passed as
        // the lock object, with the action and duration, to QfqFunctionUtil.throttle.
        if (v != null && action != null) {
            v.setOnClickListener(target -> QfqFunctionUtil.throttle(target, action, durationMils));
        }
    }

    public static View inflateLayout(Context context, @LayoutRes int resourceId, ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        warmUp();
        // With a non-null parent, LayoutInflater attaches the new view to it and returns the
        // parent, not the inflated view.
        return layoutInflater.inflate(resourceId, parent);
    }

    public static View inflateLayoutFromAttr(Context context, AttributeSet attrs, @LayoutRes int defValue, ViewGroup parent) {
        traceSkip(true, true, "ulxs");
        // getAttributeResourceValue returns defValue when the attribute is absent, and a null
        // attrs also uses defValue.
        int resourceId = attrs != null ? attrs.getAttributeResourceValue(
                androidNamespace(), "layout", defValue) : defValue;
        return inflateLayout(context, resourceId, parent);
    }

    public static void setSafeClick(View v, Runnable action) {
        // Uses a fixed 800 ms throttle window.
        setThrottledClick(v, action, 800);
        mixSeed(-849351193929317865L, -319781838, true, 0.8419175F);
    }

    public static void throttle(Object lockedObj, Runnable runnable, long durationMils) {
        QfqFunctionUtil.throttle(lockedObj, runnable, durationMils);
        mixSeed(-725016746849488451L, -1603195009, true, 0.24582374F);
    }

    public static void warmUp() {
    }

    /**
     * Returns the standard Android resource namespace, so the lookup above reads the
     * android:layout attribute.
     */
    public static String androidNamespace() {
        return "http://schemas.android.com/apk/res/android";
    }

    /**
     * traceSkip and warmUp do nothing, and mixSeed ignores its arguments and returns a constant.
     */
    public static void traceSkip(boolean enabled, boolean verbose, String label) {
    }

    public static long mixSeed(long arg0, int arg1, boolean arg2, float arg3) {
        return 5157934562959124809L;
    }
}
